/*
 * Lets the member create a work: pick one image from the system picker, which is uploaded at once,
 * then type a name and description and save. The picked content URI is turned into a File and
 * passed to UploadImagePresenter. Its success callback stores the returned address in mPicUrl and
 * swaps the placeholder for a preview. save sends nothing until both a name and mPicUrl exist,
 * then posts the fields as JSON through XutilsHttp and closes the screen when the reply code is 1.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.BaseBean;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.model.response.UploadImageData;
import com.zenmedex.huiyi.mvp.UploadImagePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.UriFileUtils;
import com.zenmedex.huiyi.utils.UserKeeper;

import java.io.File;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;

/**
 * 新建创作：选一张图片上传，填写名称和描述后保存
 */
public class NewWorkActivity extends BaseActivity {

    /**
     * Request code that matches the picker's result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.mImg_XiangJi)
    ImageView mImg_XiangJi;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.mED_Name)
    EditText mEDName;
    @BindView(R.id.mED_MiaoShu)
    EditText mEDMiaoShu;
    @BindView(R.id.my_FanHui)
    ImageView myFanHui;
    @BindView(R.id.my_title)
    TextView myTitle;
    @BindView(R.id.mNewCreation)
    TextView mNewCreation;
    /**
     * 上传成功的图片地址
     */
    private String mPicUrl;
    private UploadImagePresenter mUploadImagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_work);
        ButterKnife.bind(this);
        myTitle.setText(R.string.new_creation);
        mNewCreation.setText(R.string.new_creation_save);
        // Built once per screen; onDestroy disposes it so an upload finishing later does not reach
        // this activity.
        mUploadImagePresenter = new UploadImagePresenter(new IRequestView<UploadImageData, String>() {
            @Override
            public void onSuccess(UploadImageData data, String msg) {
                // mPicUrl is set only here, on a successful upload, so save can go through only
                // after a preview has been shown.
                mPicUrl = data.getData();
                mLinearLayout.setVisibility(View.GONE);
                mImg_XiangJi.setVisibility(View.VISIBLE);
                Glide.with(NewWorkActivity.this).load(mPicUrl).into(mImg_XiangJi);
            }

            @Override
            public void onFail(String errorMsg) {
                Toaster.toastShort(R.string.upload_image_fail);
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
            }
        });
    }

    @OnClick({R.id.my_FanHui, R.id.mNewCreation, R.id.mCameraNewWork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_FanHui:
                finish();
                break;
            case R.id.mCameraNewWork:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            case R.id.mNewCreation:
                save();
                break;
        }
    }

    /**
     * Checks run in order, name first and then picture, so only the first missing item is
     * reported.
     */
    private void save() {
        String name = mEDName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toaster.toastShort(R.string.new_creation_no_name);
            return;
        }
        if (TextUtils.isEmpty(mPicUrl)) {
            Toaster.toastShort(R.string.new_creation_no_picture);
            return;
        }
        SortedMap<Object, Object> params = new TreeMap<>();
        params.put("memberId", UserKeeper.getUserId());
        params.put("worksName", name);
        // The description may be empty; only the name and the picture are required.
        params.put("remarks", mEDMiaoShu.getText().toString().trim());
        params.put("worksPic", mPicUrl);
        // The button stays disabled until a reply or a failure arrives, so repeated taps cannot
        // send the same work twice.
        mNewCreation.setEnabled(false);
        XutilsHttp.getInstance().upLoadJson(URLUtils.NewCreation, params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                mNewCreation.setEnabled(true);
                // Code 1 means saved. Any other code shows the server's error text and keeps the
                // screen open for another try.
                if (bean.code == 1) {
                    Toaster.toastShort(R.string.new_creation_saved);
                    finish();
                } else {
                    Toaster.toastShort(bean.error);
                }
            }

            @Override
            public void onFail(String result) {
                mNewCreation.setEnabled(true);
                Toaster.toastShort(result);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored. A URI that cannot be turned into
        // a file shows the upload failure message instead of uploading.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = UriFileUtils.toFile(this, data.getData());
            if (file == null) {
                Toaster.toastShort(R.string.upload_image_fail);
            } else {
                mUploadImagePresenter.perform(file);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadImagePresenter.dispose();
    }
}
