/*
 * The first page of the upload flow. It fills the form from the ProductionInfo held by
 * UploadPageHolderListener and writes every change back into that same object, so later pages and
 * the final save see the current input. saveInput copies the text fields on each edit, and the
 * toggles and pickers write their own fields when chosen. Images are uploaded one at a time
 * through UploadImagePresenter and kept as a comma-joined URL string, and the image grid always
 * ends with an add tile. Next saves once more, runs the holder's checkMust and asks the holder to
 * move on from PAGE_ORIGIN.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenmedex.common_lib.utils.DataUtils;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.UploadOriginImageAdapter;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.listener.OnRowAdapterClickListener;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;
import com.zenmedex.huiyi.model.ImageInfo;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.UploadImageData;
import com.zenmedex.huiyi.mvp.UploadImagePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.UriFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 上传作品第一页：原画的图片和信息。输入随时写入容器共用的 ProductionInfo，
 * 下一步前先检查必填项
 */
public class UploadOriginFragment extends BaseFragment implements OnRowAdapterClickListener<ImageInfo> {

    /**
     * Request code for the system image chooser, checked in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.upload_image_recycler_view) RecyclerView mUploadImageRecyclerView;
    @BindView(R.id.production_num_edit) EditText mProductionNumEdit;
    @BindView(R.id.production_name_edit) EditText mProductionNameEdit;
    @BindView(R.id.production_count_edit) EditText mProductionCountEdit;
    @BindView(R.id.production_length_edit) EditText mProductionLengthEdit;
    @BindView(R.id.production_width_edit) EditText mProductionWidthEdit;
    @BindView(R.id.production_material_edit) EditText mProductionMaterialEdit;
    @BindView(R.id.wrapper_icon) ImageView mWrapperIcon;
    @BindView(R.id.wrapper_text) TextView mWrapperText;
    @BindView(R.id.unwrapper_icon) ImageView mUnwrapperIcon;
    @BindView(R.id.unwrapper_text) TextView mUnwrapperText;
    @BindView(R.id.production_type_text) TextView mProductionTypeText;
    @BindView(R.id.production_content_text) TextView mProductionContentText;
    @BindView(R.id.production_color_edit) EditText mProductionColorEdit;
    @BindView(R.id.production_other_tag_edit) EditText mProductionOtherTagEdit;
    @BindView(R.id.sell_icon) ImageView mSellIcon;
    @BindView(R.id.sell_text) TextView mSellText;
    @BindView(R.id.unsell_icon) ImageView mUnsellIcon;
    @BindView(R.id.unsell_text) TextView mUnsellText;
    @BindView(R.id.production_price_edit) EditText mProductionPriceEdit;
    @BindView(R.id.production_year_text) TextView mProductionYearText;
    @BindView(R.id.production_month_text) TextView mProductionMonthText;
    @BindView(R.id.production_idea_edit) EditText mProductionIdeaEdit;
    @BindView(R.id.production_audio_edit) TextView mProductionAudioEdit;
    @BindView(R.id.next_button) TextView mNextButton;
    @BindView(R.id.unit_tv) TextView mUnit;
    @BindView(R.id.production_num_layout) View mProductionNumLayout;

    /**
     * Set only in newInstance, so the fragment has to be created through it.
     */
    private UploadPageHolderListener mListener;
    private UploadOriginImageAdapter mImageAdapter;
    private UploadImagePresenter mUploadImagePresenter;

    public static UploadOriginFragment newInstance(UploadPageHolderListener listener) {
        UploadOriginFragment fragment = new UploadOriginFragment();
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upload_origin;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ProductionInfo info = mListener.getUploadInfo();
        mImageAdapter = new UploadOriginImageAdapter(R.layout.item_upload_image, this);
        mUploadImageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mUploadImageRecyclerView.setAdapter(mImageAdapter);
        // Stored pictures are a comma-joined URL list, and each one becomes a deletable tile. For
        // example, "a.jpg,b.jpg" gives two tiles followed by the add tile.
        if (!TextUtils.isEmpty(info.getWorksPic())) {
            for (String url : info.getWorksPic().split(",")) {
                mImageAdapter.getData().add(picture(url));
            }
        }
        // The add tile is appended last and stays last, because uploads insert before it at size
        // minus one and savePictures skips it.
        ImageInfo add = new ImageInfo();
        add.setAdd(true);
        mImageAdapter.getData().add(add);

        // 编号只在修改已有作品时显示
        mProductionNumLayout.setVisibility(info.getId() == 0 ? View.GONE : View.VISIBLE);
        // The id is written even when it is 0. The layout visibility above hides it for new works.
        mProductionNumEdit.setText(String.valueOf(info.getId()));
        mProductionNameEdit.setText(info.getWorksName());
        // number turns 0 into an empty field, so unset sizes show blank instead of 0.
        mProductionCountEdit.setText(number(info.getWorksSize()));
        mProductionLengthEdit.setText(number(info.getWorksLength()));
        mProductionWidthEdit.setText(number(info.getWorksWidth()));
        mProductionMaterialEdit.setText(info.getWorksMaterialQuality());
        mProductionColorEdit.setText(info.getWorksColorLabel());
        mProductionOtherTagEdit.setText(info.getWorksOtherLabel());
        // The price is held in hundredths, because saveInput multiplies by 100. It goes to
        // DataUtils.formatPrice for display, and 0 leaves the field empty.
        if (info.getGroundingOriginalPrice() != 0) {
            mProductionPriceEdit.setText(DataUtils.formatPrice("" + info.getGroundingOriginalPrice()));
        }
        mProductionIdeaEdit.setText(info.getWorksInspiration());
        // Type and theme are stored as 1-based index strings into the string arrays, and option
        // maps them back to labels.
        mProductionTypeText.setText(option(R.array.works_type, info.getWorksType()));
        mProductionContentText.setText(option(R.array.works_theme, info.getWorksTheme()));
        if (!TextUtils.isEmpty(info.getStartTime())) {
            // The start time is "year-month" or just "year". A value without a dash fills only the
            // year and leaves the month blank.
            String[] time = info.getStartTime().split("-");
            mProductionYearText.setText(time[0]);
            mProductionMonthText.setText(time.length > 1 ? time[1] : "");
        }
        // Any value other than "1" counts as unmounted or not for sale. These calls also write the
        // normalized "1" or "0" back into the info.
        setMount("1".equals(info.getWorksMount()));
        setSell("1".equals(info.getGroundingOriginal()));

        // One watcher serves all the text fields. Each change rewrites every text field into the
        // info, not only the one edited.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveInput();
            }
        };
        for (EditText edit : new EditText[]{mProductionNameEdit, mProductionCountEdit, mProductionLengthEdit,
                mProductionWidthEdit, mProductionMaterialEdit, mProductionColorEdit, mProductionOtherTagEdit,
                mProductionPriceEdit, mProductionIdeaEdit}) {
            edit.addTextChangedListener(watcher);
        }
        // Runs once after the fields are filled, so the info holds the same parsed and trimmed
        // values the watcher would write even if the user edits nothing.
        saveInput();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mUploadImagePresenter = new UploadImagePresenter(new IRequestView<UploadImageData, String>() {
            @Override
            public void onSuccess(UploadImageData data, String msg) {
                List<ImageInfo> images = mImageAdapter.getData();
                // The new URL goes just before the add tile. For example, two images plus the add
                // tile make size 3, so the insert is at index 2.
                images.add(images.size() - 1, picture(data.getData()));
                mImageAdapter.notifyDataSetChanged();
                // Rebuilds the URL string from the grid so the info matches what is shown.
                savePictures();
            }

            @Override
            public void onFail(String errorMsg) {
                // A transport failure shows a fixed message, while a data failure shows the
                // server's message.
                Toaster.toastShort(R.string.upload_image_fail);
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
            }
        });
    }

    private ImageInfo picture(String url) {
        ImageInfo image = new ImageInfo();
        image.setUrl(url);
        // Every real picture can be deleted. Only the add tile differs.
        image.setShowDelect(true);
        return image;
    }

    private static String number(int value) {
        // Example: 0 gives "" and 40 gives "40".
        return value == 0 ? "" : String.valueOf(value);
    }

    /**
     * "1" 为数组的第一项
     */
    private String option(int arrayId, String index) {
        String[] items = getResources().getStringArray(arrayId);
        try {
            // "1" maps to items[0]. A null, non-numeric or out-of-range index throws
            // NumberFormatException or ArrayIndexOutOfBoundsException, both RuntimeExceptions, and
            // gives an empty label. For example, "0" reaches index -1.
            return items[Integer.parseInt(index) - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    private static int toInt(EditText edit) {
        try {
            // Blank input, non-numeric input or a value beyond int range becomes 0.
            return Integer.parseInt(text(edit));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 中文逗号也作分隔
     */
    private static String labels(EditText edit) {
        // Only the fullwidth comma is replaced. For example, "red，blue" becomes "red,blue".
        return text(edit).replace('，', ',');
    }

    private void saveInput() {
        ProductionInfo info = mListener.getUploadInfo();
        info.setWorksName(text(mProductionNameEdit));
        info.setWorksSize(toInt(mProductionCountEdit));
        info.setWorksLength(toInt(mProductionLengthEdit));
        info.setWorksWidth(toInt(mProductionWidthEdit));
        info.setWorksMaterialQuality(text(mProductionMaterialEdit));
        info.setWorksColorLabel(labels(mProductionColorEdit));
        info.setWorksOtherLabel(labels(mProductionOtherTagEdit));
        info.setWorksInspiration(text(mProductionIdeaEdit));
        int price;
        try {
            // The price is stored in hundredths, rounded. 19.99 times 100 is slightly under 1999
            // in double arithmetic, so rounding gives 1999 where a plain cast would give 1998.
            // Blank or non-numeric input becomes 0.
            price = (int) Math.round(Double.parseDouble(text(mProductionPriceEdit)) * 100);
        } catch (NumberFormatException e) {
            price = 0;
        }
        info.setGroundingOriginalPrice(price);
    }

    private void savePictures() {
        // The add tile is skipped, so only real URLs are joined.
        List<String> urls = new ArrayList<>();
        for (ImageInfo image : mImageAdapter.getData()) {
            if (!image.isAdd()) {
                urls.add(image.getUrl());
            }
        }
        // With no pictures the field holds null instead of an empty string.
        mListener.getUploadInfo().setWorksPic(urls.isEmpty() ? null : TextUtils.join(",", urls));
    }

    private void setMount(boolean mount) {
        // The icons work as a pair, and exactly one of the two is selected.
        mWrapperIcon.setSelected(mount);
        mUnwrapperIcon.setSelected(!mount);
        mListener.getUploadInfo().setWorksMount(mount ? "1" : "0");
    }

    private void setSell(boolean sell) {
        mSellIcon.setSelected(sell);
        mUnsellIcon.setSelected(!sell);
        mListener.getUploadInfo().setGroundingOriginal(sell ? "1" : "0");
    }

    @OnClick({R.id.wrapper_icon, R.id.wrapper_text, R.id.unwrapper_icon, R.id.unwrapper_text,
            R.id.production_type_text, R.id.production_content_text, R.id.sell_icon, R.id.sell_text,
            R.id.unsell_icon, R.id.unsell_text, R.id.production_year_text, R.id.production_month_text,
            R.id.production_audio_edit, R.id.next_button})
    public void onClick(View view) {
        // Declared final so the picker lambdas can capture it. It is the same object the holder
        // keeps.
        final ProductionInfo info = mListener.getUploadInfo();
        switch (view.getId()) {
            case R.id.wrapper_icon:
            case R.id.wrapper_text:
                setMount(true);
                break;
            case R.id.unwrapper_icon:
            case R.id.unwrapper_text:
                setMount(false);
                break;
            case R.id.sell_icon:
            case R.id.sell_text:
                setSell(true);
                break;
            case R.id.unsell_icon:
            case R.id.unsell_text:
                setSell(false);
                break;
            case R.id.production_type_text:
                pick(Arrays.asList(getResources().getStringArray(R.array.works_type)), mProductionTypeText,
                        (index, o2, o3, v) -> info.setWorksType(String.valueOf(index + 1)));
                break;
            case R.id.production_content_text:
                pick(Arrays.asList(getResources().getStringArray(R.array.works_theme)), mProductionContentText,
                        (index, o2, o3, v) -> info.setWorksTheme(String.valueOf(index + 1)));
                break;
            case R.id.production_year_text:
                List<String> years = new ArrayList<>();
                // The years offered are the current year and the 99 before it, newest first.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 0; i < 100; i++) {
                    years.add(String.valueOf(year - i));
                }
                // saveTime reads both labels after pick has already set the new text, so it sees
                // the value just chosen.
                pick(years, mProductionYearText, (index, o2, o3, v) -> saveTime(info));
                break;
            case R.id.production_month_text:
                List<String> months = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    // Months are two digits, 01 to 12, so the stored time reads as the year
                    // followed by "-05".
                    months.add(String.format("%02d", i));
                }
                pick(months, mProductionMonthText, (index, o2, o3, v) -> saveTime(info));
                break;
            case R.id.production_audio_edit:
                // Audio input is not taken here. Tapping only shows a toast.
                Toaster.toastShort(R.string.upload_audio_unsupported);
                break;
            case R.id.next_button:
                // saveInput runs first so the check sees the latest text even if no watcher fired.
                saveInput();
                if (mListener.checkMust(info)) {
                    // The holder decides which page follows. This page passes only its own page
                    // constant.
                    mListener.onClickNext(UploadProductionFragment.PAGE_ORIGIN);
                }
                break;
        }
    }

    /**
     * 创作时间为 "年-月"，未选月份时只有年
     */
    private void saveTime(ProductionInfo info) {
        String year = mProductionYearText.getText().toString();
        String month = mProductionMonthText.getText().toString();
        if (!TextUtils.isEmpty(year)) {
            // Nothing is stored without a year, so a month alone is ignored. A year with month
            // "05" becomes the year followed by "-05".
            info.setStartTime(TextUtils.isEmpty(month) ? year : year + "-" + month);
        }
    }

    /**
     * 选中的一项显示在 target 上，再交给 onPicked
     */
    private void pick(List<String> items, TextView target, OnOptionsSelectListener onPicked) {
        // The label is set before onPicked runs, and saveTime relies on that order.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            target.setText(items.get(options1));
            onPicked.onOptionsSelect(options1, options2, options3, v);
        }).setTitleText(String.valueOf(target.getHint())).build();
        picker.setPicker(items, null, null);
        picker.show();
    }

    @Override
    public void onClick(View view, ImageInfo item, int position) {
        // Only the add tile opens the chooser. Taps on real pictures do nothing here.
        if (item.isAdd()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    public void onDelete(View view, ImageInfo item, int position) {
        // The item is removed by object rather than by position, and then the URL string is
        // rebuilt.
        mImageAdapter.getData().remove(item);
        mImageAdapter.notifyDataSetChanged();
        savePictures();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled chooser and results without a content URI are all
        // ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null) {
            // UriFileUtils.toFile turns the content URI into a file for upload. A null result
            // means it could not, and is reported as an upload failure.
            File file = UriFileUtils.toFile(getActivity(), data.getData());
            if (file == null) {
                Toaster.toastShort(R.string.upload_image_fail);
            } else {
                // Each chosen image starts its own upload, and the tile is added only when that
                // upload succeeds.
                mUploadImagePresenter.perform(file);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose(mUploadImagePresenter);
    }
}
