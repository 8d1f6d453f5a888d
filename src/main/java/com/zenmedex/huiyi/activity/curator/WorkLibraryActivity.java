/*
 * Hosts a three-tab picker for filling one slot of a curation wall. It reads the slot context from
 * the launching intent into public fields and wires the back button and the three tab labels to
 * one click listener. Each tab tap swaps a fresh fragment into fl_content, and the all tab is
 * shown first on every onCreate.
 */
package com.zenmedex.huiyi.activity.curator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.curatorial.SaveBean;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.fragment.curator.workLib.AlbumFragment;
import com.zenmedex.huiyi.fragment.curator.workLib.AllWorkLibFragment;
import com.zenmedex.huiyi.fragment.curator.workLib.CurtorFragment;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 作品库：从收藏、画册库、策展库中选一件作品放入策展墙的位置 orderNumber（墙面 well），
 * 选好后以 "saveBean" 返回。启动时的 extras："saveBean"、"well"、"orderNumber"
 */
public class WorkLibraryActivity extends BaseActivity {

    /**
     * Public and never null after onCreate, because a missing extra is replaced by an empty
     * SaveBean.
     */
    public SaveBean saveBean;
    public String well;
    public int orderNumber;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_all)
    private TextView tv_all;
    @ViewInject(R.id.tv_album)
    private TextView tv_album;
    @ViewInject(R.id.tv_curator)
    private TextView tv_curator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_library);
        x.view().inject(this);
        saveBean = (SaveBean) getIntent().getSerializableExtra("saveBean");
        if (saveBean == null) {
            saveBean = new SaveBean();
        }
        well = getIntent().getStringExtra("well");
        // Defaults to 1 when the extra is absent, which is the first wall position.
        orderNumber = getIntent().getIntExtra("orderNumber", 1);
        View.OnClickListener listener = v -> {
            if (v == iv_back) {
                finish();
            } else {
                showPage(v);
            }
        };
        for (View v : new View[]{iv_back, tv_all, tv_album, tv_curator}) {
            v.setOnClickListener(listener);
        }
        showPage(tv_all);
    }

    /**
     * Builds a new page instance on every tap and replaces whatever is in fl_content, so tapping
     * the current tab again also reloads it. Any view other than the album or curator tab falls
     * back to the all page, and only the tapped tab is marked selected.
     */
    private void showPage(View tab) {
        Fragment page;
        if (tab == tv_album) {
            page = new AlbumFragment();
        } else if (tab == tv_curator) {
            page = new CurtorFragment();
        } else {
            page = new AllWorkLibFragment();
        }
        tv_all.setSelected(tab == tv_all);
        tv_album.setSelected(tab == tv_album);
        tv_curator.setSelected(tab == tv_curator);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commit();
    }
}
