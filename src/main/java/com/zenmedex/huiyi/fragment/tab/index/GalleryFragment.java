/*
 * Shows a paged list of works that the user narrows by type, material, colour and the keyword
 * typed in the home search box, in either a two-column grid or a one-column list. initData fetches
 * types, materials and page 1 together, and colours separately. After that, every filter tap or
 * search calls load(1), and scrolling to the end calls load(mPageNum + 1). load builds each
 * request from the selected indexes, the keyword and the arguments through query. showPage then
 * replaces or extends the rows of the current adapter, and switchMode copies those rows into the
 * other adapter.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.FilterColorAdapter;
import com.zenmedex.huiyi.adapter.GalleryFilterMaterialAdapter;
import com.zenmedex.huiyi.adapter.GalleryFilterTypeAdapter;
import com.zenmedex.huiyi.adapter.GallerySearchGridAdapter;
import com.zenmedex.huiyi.adapter.GallerySearchLinearAdapter;
import com.zenmedex.huiyi.api.GalleryApi;
import com.zenmedex.huiyi.fragment.DetailNavigator;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.model.FilterColorInfo;
import com.zenmedex.huiyi.model.GallerySearchInfo;
import com.zenmedex.huiyi.model.GalleryTypeInfo;
import com.zenmedex.huiyi.model.response.GalleryAllData;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 画廊：按类型、材质、颜色筛选，按首页搜索框的文字搜索作品，网格/列表切换，滑到底加载下一页。
 * 在首页的页面里没有标题栏；单独打开时（最热、标签）带返回的标题栏，参数即查询条件。
 * 各筛选项的第一项（"全部"）表示不限。
 */
public class GalleryFragment extends BaseActionbarFragment {
    /** Query of the page when opened on its own: ARG_ORDER = ORDER_HOT lists the hottest first, ARG_TAG filters by a tag. */
    public static final String ARG_ORDER = "order";
    public static final String ORDER_HOT = "hot";
    public static final String ARG_TAG = "tag";

    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page (see
     * showPage).
     */
    private static final int PAGE_SIZE = 6;

    @BindView(R.id.type_recycler_view)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.material_recycler_view)
    RecyclerView mMaterialRecyclerView;
    @BindView(R.id.color_recycler_view)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.switch_mode_text)
    TextView mSwitchModeText;
    @BindView(R.id.result_recycler_view)
    PtrDefRecyclerView mResultRecyclerView;
    @BindView(R.id.empty_text)
    TextView mEmptyText;

    private GalleryFilterTypeAdapter mTypeAdapter;
    private GalleryFilterMaterialAdapter mMaterialAdapter;
    private FilterColorAdapter mColorAdapter;
    private GallerySearchGridAdapter mGridAdapter;
    private GallerySearchLinearAdapter mLinearAdapter;

    /**
     * Chooses which of the two result adapters is shown; adapter() and showMode both read it.
     */
    private boolean mGrid = true;
    /**
     * Last page number actually shown; it changes only when a reply arrives, so after a failed
     * load the next scroll asks for the same page again.
     */
    private int mPageNum;
    /**
     * Selected positions in the three filter lists; position 0 is the first entry, which query
     * leaves out of the request.
     */
    private int mTypeIndex;
    private int mMaterialIndex;
    private int mColorIndex;
    /**
     * Trimmed text of the home search box, taken only when the IME search action fires; null or
     * empty sends no keyword.
     */
    private String mKeyword;
    /**
     * The request in flight: first the initial zip, then each load. Disposing it drops a reply
     * that is no longer wanted.
     */
    private Disposable mSearch;
    private Disposable mColors;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_gallery;
    }

    /**
     * True when hosted as a child of IndexFragment; the action bar, the top padding and the search
     * box hook all depend on it.
     */
    private boolean inIndex() {
        return getParentFragment() instanceof IndexFragment;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return inIndex() ? null : getDefaultActionbar(R.string.index_gallery);
    }

    @Override
    protected boolean paddingTop() {
        return !inIndex();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTypeAdapter = new GalleryFilterTypeAdapter(R.layout.item_gallery_filter);
        mMaterialAdapter = new GalleryFilterMaterialAdapter(R.layout.item_gallery_filter);
        mColorAdapter = new FilterColorAdapter(R.layout.item_filter_color);
        initFilter(mTypeRecyclerView, mTypeAdapter);
        initFilter(mMaterialRecyclerView, mMaterialAdapter);
        initFilter(mColorRecyclerView, mColorAdapter);
        // Each filter tap marks one entry, stores its index and restarts from page 1, because
        // pages already shown no longer match the query.
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTypeIndex = selectType(mTypeAdapter, position);
            load(1);
        });
        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMaterialIndex = selectType(mMaterialAdapter, position);
            load(1);
        });
        mColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same marking as selectType, done inline because FilterColorInfo is not a
            // GalleryTypeInfo.
            List<FilterColorInfo> colors = mColorAdapter.getData();
            for (int i = 0; i < colors.size(); i++) {
                colors.get(i).setLocalSelected(i == position);
            }
            mColorAdapter.notifyDataSetChanged();
            mColorIndex = position;
            load(1);
        });

        mGridAdapter = new GallerySearchGridAdapter(R.layout.item_gallery_search_grid);
        mLinearAdapter = new GallerySearchLinearAdapter(R.layout.item_gallery_search_linear);
        // One listener for both layouts: it reads the row from whichever adapter fired and opens
        // that work's detail by id.
        BaseQuickAdapter.OnItemClickListener open = (adapter, view, position) ->
                DetailNavigator.start(getActivity(), ((GallerySearchInfo) adapter.getData().get(position)).getId());
        mGridAdapter.setOnItemClickListener(open);
        mLinearAdapter.setOnItemClickListener(open);
        // Reaching the end of the list asks for the page after the last one shown.
        mResultRecyclerView.setOnLoadListener(() -> load(mPageNum + 1));
        mSwitchModeText.setOnClickListener(v -> switchMode());
        // Sets the grid layout and adapter before any data arrives.
        showMode();

        if (inIndex()) {
            // Hooks the home page's shared search box. Any action other than IME search returns
            // false, so the default handling still runs for it.
            IndexFragment.indexFragment.mEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                mKeyword = v.getText().toString().trim();
                IndexFragment.indexFragment.hideKeyboard();
                load(1);
                return true;
            });
        }
    }

    private void initFilter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks only the entry at position as selected, redraws the list and returns position so the
     * caller can store it. Used for types and materials, whose items are GalleryTypeInfo.
     */
    private static int selectType(BaseQuickAdapter<GalleryTypeInfo, BaseViewHolder> adapter, int position) {
        List<GalleryTypeInfo> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setLocalSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        return position;
    }

    /**
     * 类型、材质和第一页作品一起到达后才显示；颜色另取
     */
    @Override
    protected void initData() {
        super.initData();
        // zip emits once, after all three replies have arrived. If any one fails, showError runs
        // and none of the three is shown.
        mSearch = Observable.zip(GalleryApi.getTypes(), GalleryApi.getMaterials(), GalleryApi.search(query(1)), GalleryAllData::new)
                .subscribe(all -> {
                    showFilter(mTypeAdapter, all.getTypeData().getData());
                    showFilter(mMaterialAdapter, all.getMaterialData().getData());
                    showPage(1, all.getSearchData().getData().getList());
                }, this::showError);
        // Colours load on their own. The first entry is preselected to match mColorIndex 0.
        mColors = GalleryApi.getColors().subscribe(colors -> {
            List<FilterColorInfo> list = colors.getData().getList();
            if (!list.isEmpty()) {
                list.get(0).setLocalSelected(true);
            }
            mColorAdapter.addData(list);
        }, this::showError);
    }

    /**
     * Preselects the first entry so the highlighted item matches index 0, which query treats as no
     * filter. An empty list adds nothing.
     */
    private static void showFilter(BaseQuickAdapter<GalleryTypeInfo, BaseViewHolder> adapter, List<GalleryTypeInfo> items) {
        if (!items.isEmpty()) {
            items.get(0).setLocalSelected(true);
        }
        adapter.addData(items);
    }

    /**
     * Builds the request from the current state, with keys kept in sorted order by the TreeMap.
     * Example: pageNum 2 with mTypeIndex 2, the other indexes 0 and no keyword gives pageNum=2,
     * pageSize=6, and worksType set to the label of the third type entry.
     */
    private SortedMap<Object, Object> query(int pageNum) {
        SortedMap<Object, Object> query = new TreeMap<>();
        query.put("pageNum", pageNum);
        query.put("pageSize", PAGE_SIZE);
        if (!TextUtils.isEmpty(mKeyword)) {
            query.put("keyword", mKeyword);
        }
        if (mTypeIndex > 0) {
            query.put("worksType", mTypeAdapter.getData().get(mTypeIndex).getLabel());
        }
        if (mMaterialIndex > 0) {
            query.put("material", mMaterialAdapter.getData().get(mMaterialIndex).getLabel());
        }
        if (mColorIndex > 0) {
            query.put("color", mColorAdapter.getData().get(mColorIndex).getTagsName());
        }
        // Arguments exist only when the page is opened on its own. They add the hot order and/or a
        // tag on top of the filters.
        if (getArguments() != null) {
            if (ORDER_HOT.equals(getArguments().getString(ARG_ORDER))) {
                query.put("order", ORDER_HOT);
            }
            if (!TextUtils.isEmpty(getArguments().getString(ARG_TAG))) {
                query.put("tag", getArguments().getString(ARG_TAG));
            }
        }
        return query;
    }

    /**
     * 新的查询取代还没到达的上一个
     */
    private void load(int pageNum) {
        // Disposing the previous request first keeps a slower, earlier reply from landing after
        // this one and mixing pages.
        if (mSearch != null) {
            mSearch.dispose();
        }
        // pageNum is captured by the lambda, so the reply is shown as the page it was asked for.
        mSearch = GalleryApi.search(query(pageNum))
                .subscribe(data -> showPage(pageNum, data.getData().getList()), this::showError);
    }

    /**
     * Page 1 replaces the list and later pages append to it. Example: page 3 bringing 4 works
     * (fewer than 6) while rows are shown calls noMore; a full page of 6 keeps loading on. An
     * empty list shows the empty text.
     */
    private void showPage(int pageNum, List<GallerySearchInfo> works) {
        List<GallerySearchInfo> shown = adapter().getData();
        if (pageNum == 1) {
            shown.clear();
        }
        shown.addAll(works);
        adapter().notifyDataSetChanged();
        mPageNum = pageNum;
        mEmptyText.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        mResultRecyclerView.loadComplete();
        if (works.size() < PAGE_SIZE && !shown.isEmpty()) {
            mResultRecyclerView.noMore();
        } else {
            mResultRecyclerView.loading();
        }
    }

    /**
     * Ends the refresh or load-more state so the list can be pulled or scrolled again, then shows
     * the exception message.
     */
    private void showError(Throwable e) {
        mResultRecyclerView.loadComplete();
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The adapter of the current mode; every read or write of the shown rows goes through it.
     */
    private BaseQuickAdapter<GallerySearchInfo, BaseViewHolder> adapter() {
        return mGrid ? mGridAdapter : mLinearAdapter;
    }

    /**
     * shown is read before mGrid flips, so it is still the old adapter's list. Its rows are copied
     * into the newly chosen adapter, so the results survive the switch without a new request.
     */
    private void switchMode() {
        List<GallerySearchInfo> shown = adapter().getData();
        mGrid = !mGrid;
        adapter().getData().clear();
        adapter().getData().addAll(shown);
        showMode();
    }

    /**
     * Two columns in grid mode, one in list mode. The button text names the mode that a tap
     * switches to.
     */
    private void showMode() {
        mResultRecyclerView.setLayoutManager(mGrid ? new GridLayoutManager(getActivity(), 2) : new LinearLayoutManager(getActivity()));
        mResultRecyclerView.setAdapter(adapter());
        mSwitchModeText.setText(mGrid ? R.string.gallery_show_list : R.string.gallery_show_grid);
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are disposed so no reply touches the views after they are gone.
        if (mSearch != null) {
            mSearch.dispose();
        }
        mColors.dispose();
        super.onDestroyView();
    }
}
