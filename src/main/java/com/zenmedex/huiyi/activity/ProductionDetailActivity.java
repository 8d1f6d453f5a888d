/*
 * Shows the detail page of one artwork. onCreate reads the work id from the intent, initLoading
 * posts that id to the details endpoint, and on success initData fills the banner, counters,
 * price, artist block and the four tab pages that initViewpager builds. Every later action reads
 * and edits the shared mProductionInfo: it changes labels and local flags at once, then posts a
 * collect, follow or praise request. Buying and adding to the cart depend on the selected tab and
 * on mount options stored through the OnProductionMountListener callbacks. When those options are
 * missing, the tab fragment's popup opens instead. The share buttons go to WeChat, QQ and
 * Facebook, and the QQ and Facebook results reach their listeners through onActivityResult.
 */
package com.zenmedex.huiyi.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.BannerPagerAdapter;
import com.zenmedex.huiyi.adapter.TabForViewPagerAdapter;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.ProfileWebFragment;
import com.zenmedex.huiyi.fragment.productioninfo.BanhuaFragment;
import com.zenmedex.huiyi.fragment.productioninfo.BanquanFragment;
import com.zenmedex.huiyi.fragment.productioninfo.YanshengpinFragment;
import com.zenmedex.huiyi.fragment.productioninfo.YuanhuaFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.Logger;
import com.zenmedex.huiyi.utils.OrderUtils;
import com.zenmedex.huiyi.utils.ShareUtils;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.widget.CarouselPagerView;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.zenmedex.huiyi.widget.MyActionbarView;
import com.zenmedex.huiyi.widget.ProductionMountPopupWindow;
import com.zenmedex.huiyi.widget.SharePopupWindow;
import com.zenmedex.huiyi.widget.ThirdShareView;
import com.zenmedex.huiyi.widget.ViewPagerForScrollView;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;
import com.zenmedex.share_lib.OpenHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Implements the listeners for reload, the share buttons, banner taps, view clicks and mount
 * choices, so every one of these callbacks lands in this single instance and works on its fields.
 */
public class ProductionDetailActivity extends BaseActivity implements LoadingErrorView.OnReloadClickListener, ThirdShareView.OnShareClickListener, BannerPagerAdapter.BannerClickListener, View.OnClickListener, ProductionMountPopupWindow.OnProductionMountListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so it refers to a page only while that page is
	 * alive.
	 */
	public static ProductionDetailActivity productionDetailActivity = null;

	@ViewInject(R.id.tl_tab)
	private TabLayout tl_tab;

	@ViewInject(R.id.vp_view)
	private ViewPagerForScrollView vp_view;

	@ViewInject(R.id.tv_kefu)
	private TextView tv_kefu;

	@ViewInject(R.id.tv_shoucang)
	private TextView tv_shoucang;
	@ViewInject(R.id.iv_lijigoumai)
	private ImageView iv_lijigoumai;
	@ViewInject(R.id.iv_gouwuce)
	private ImageView iv_gouwuce;
	@ViewInject(R.id.tv_jianjie)
	private TextView tv_jianjie;
	@ViewInject(R.id.tv_lijigoumai)
	private TextView tv_lijigoumai;

	@ViewInject(R.id.iv_add_huace)
	private TextView iv_add_huace;
	@ViewInject(R.id.iv_add_cezan)
	private TextView iv_add_cezan;
	@ViewInject(R.id.iv_guanzhu)
	private TextView iv_guanzhu;

	@ViewInject(R.id.my_actionbar)
	private MyActionbarView my_actionbar;
	@ViewInject(R.id.carouse_pager_view)
	private CarouselPagerView carouse_pager_view;
	@ViewInject(R.id.tv_detail_title)
	private TextView tv_detail_title;
	@ViewInject(R.id.tv_detail_zan)
	private TextView tv_detail_zan;
	@ViewInject(R.id.tv_detail_pinglun)
	private TextView tv_detail_pinglun;
	@ViewInject(R.id.tv_detail_type)
	private TextView tv_detail_type;
	@ViewInject(R.id.ll_price)
	private LinearLayout ll_price;
	@ViewInject(R.id.production_price)
	private TextView production_price;
	@ViewInject(R.id.production_price_end)
	private TextView production_price_end;
	@ViewInject(R.id.exhibition)
	private TextView exhibition;
	@ViewInject(R.id.user_name_text)
	private TextView user_name_text;
	@ViewInject(R.id.user_college_text)
	private TextView user_college_text;
	@ViewInject(R.id.user_production_count_text)
	private TextView user_production_count_text;
	@ViewInject(R.id.avatar)
	private RoundedImageView avatar;
	@ViewInject(R.id.loading_error_view)
	private LoadingErrorView loading_error_view;
	@ViewInject(R.id.rl_bottom)
	public RelativeLayout rl_bottom;

	/**
	 * Parallel to fragments: tabs[i] titles fragments[i]. The buy and cart switches in onClick
	 * treat index 0 as the original and index 1 as the print.
	 */
	private String[] tabs;
	private Fragment[] fragments;

	private BannerPagerAdapter bannerPagerAdapter;

	/**
	 * Null until the detail answer arrives. onClick flips its flags in place, so after any tap it
	 * holds the locally edited state rather than the server answer.
	 */
	public ProductionInfo mProductionInfo;
	/**
	 * The pieces of worksPic split at commas. It stays null when worksPic is empty, which is why
	 * the tv_jianjie case checks it.
	 */
	private List<String> banners;

	public String mProductionId;
	/**
	 * Labels from R.array.works_type, looked up by worksType minus one in initData.
	 */
	private String[] mTypeArrays;

	public BanhuaFragment productionDetailBanhua;
	public YuanhuaFragment productionDetailYuanhua;
	private BanquanFragment productionDetailBanquan;
	private YanshengpinFragment productionDetailYanshengpin;

	/**
	 * Shared by the Facebook share dialog and onActivityResult. It must exist before shareListener
	 * registers the dialog callback on it.
	 */
	CallbackManager callbackManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tab pages hold the view pager, the work and this listener only in fields, so the system does not
		// restore them: they are built anew once the detail answer arrives.
		super.onCreate(null);
		setContentView(R.layout.activity_production_detail);
		x.view().inject(this);
		// The id extra is the only input to the page; every request and every share address is
		// built from it.
		mProductionId = getIntent().getStringExtra("id");
		ProductionDetailActivity.productionDetailActivity = this;
		// The order matters: callbackManager and shareDialog must exist before shareListener
		// registers on them, and initView must fill mTypeArrays before the loading answer can
		// reach initData.
		FacebookSdk.sdkInitialize(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		shareDialog = new ShareDialog(this);
		shareListener();
		initView();
		initLoading();

	}

	private void initLoading() {
		// showType(1) is shown while the request runs. onFail switches to 2, an answer without
		// data to 3, and initData to 4.
		loading_error_view.showType(1);
		SortedMap<Object, Object> map = new TreeMap<Object, Object>();
		map.put("id", mProductionId);
		XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/gallery/details", map, new XutilsHttp.XCallBack() {
			@Override
			public void onResponse(String result) {
				// The whole answer is parsed with Gson, but only its data member is used.
				GalleryDetailsData galleryDetailsData = new Gson().fromJson(result, GalleryDetailsData.class);
				mProductionInfo = galleryDetailsData.getData();
				if (mProductionInfo != null) {
					initData(mProductionInfo);
				} else {
					loading_error_view.showType(3);
				}
			}

			@Override
			public void onFail(String result) {
				loading_error_view.showType(2);
			}

			@Override
			public void onCancel(Callback.CancelledException cex) {

			}
		});
	}

	/**
	 * Fills every view from one detail answer and builds the tab pager. It runs again on each
	 * reload, and it expects worksType to parse to a number from 1 up to the length of the
	 * works_type array.
	 */
	private void initData(ProductionInfo data) {
		loading_error_view.showType(4);
		String worksPic = data.getWorksPic();
		if (!TextUtils.isEmpty(worksPic)) {
			// For example, worksPic "a.jpg,b.jpg" gives two banner addresses, and the first one,
			// a.jpg, is also loaded as a bitmap below.
			String[] split = worksPic.split(",");
			banners = Arrays.asList(split);
			bannerPagerAdapter = new BannerPagerAdapter(this, this);
			bannerPagerAdapter.setList(banners);
			carouse_pager_view.bindAdapter(bannerPagerAdapter);
			// The bitmap arrives asynchronously into wechatBitmap. If it is still null when
			// sharing, onWechatShareClick falls back to the app logo.
			Glide.with(ProductionDetailActivity.this).asBitmap().load(banners.get(0)).into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
					wechatBitmap = resource;
				}
			});
		}
		tv_detail_title.setText(data.getWorksName());
		// Only the selected state is set here. The praise case in onClick sets the same flag and
		// state after a tap.
		if("1".equals(mProductionInfo.getIsPraise())){
			tv_detail_zan.setSelected(true);
		}
		tv_detail_zan.setText(String.valueOf(data.getWorksAdmires()));
		tv_detail_pinglun.setText(String.valueOf(data.getWorksComments()));

		// worksType is one-based, so "2" shows mTypeArrays[1]. A non-numeric value throws
		// NumberFormatException, and a value outside 1..length throws
		// ArrayIndexOutOfBoundsException.
		int type = Integer.parseInt(data.getWorksType());
		tv_detail_type.setText(mTypeArrays[type - 1]);

		// A zero price hides the price row and shows the exhibition label instead. Any other price
		// is shown divided by 100.
		if (data.getGroundingOriginalPrice() == 0) {
			ll_price.setVisibility(View.GONE);
			exhibition.setVisibility(View.VISIBLE);
		} else {
			ll_price.setVisibility(View.VISIBLE);
			exhibition.setVisibility(View.GONE);
			production_price.setText("" + data.getGroundingOriginalPrice() / 100);
		}

		avatar.setUrl(this, data.getMemberPortrait());
		user_name_text.setText(data.getMemberNickname());
		user_college_text.setText(data.getArtistSchool());
		user_production_count_text.setText(getString(R.string.format_upload_production_count, data.getWorksNumber()));

		initViewpager(data);
		// The adapter must be attached before setupWithViewPager so the tab titles are taken from
		// tabs.
		TabForViewPagerAdapter prodectionDetailPagerAdapter = new TabForViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
		vp_view.setAdapter(prodectionDetailPagerAdapter);
		// Sizes the pager to the first page, which matches the tab selected at start.
		vp_view.resetHeight(0);
		tl_tab.setupWithViewPager(vp_view);
		tl_tab.setTabMode(TabLayout.MODE_FIXED);

		// Each of these four flags counts as set only when it equals "1". Any other value,
		// including null, shows the not-yet text.
		if ("1".equals(data.getIsFavorite())) {
			tv_shoucang.setText("已收藏");
			tv_shoucang.setSelected(true);
		} else {
			tv_shoucang.setText("收藏");
			tv_shoucang.setSelected(false);
		}
		if ("1".equals(data.getIsFavoritePic())) {
			iv_add_huace.setText("已加入画册库");
		} else {
			iv_add_huace.setText("加入画册库");
		}
		if ("1".equals(data.getIsFavoriteCur())) {
			iv_add_cezan.setText("已加入策展库");
		} else {
			iv_add_cezan.setText("加入策展库");
		}
		if ("1".equals(data.getIsFollow())) {
			iv_guanzhu.setText("已关注");
		} else {
			iv_guanzhu.setText("关注");
		}
	}

	/**
	 * Runs before any data exists, so the click listeners registered here are already live while
	 * mProductionInfo is still null.
	 */
	private void initView() {
		loading_error_view.setOnReloadClickListener(this);
		mTypeArrays = getResources().getStringArray(R.array.works_type);
		iv_add_huace.setOnClickListener(this);
		iv_add_cezan.setOnClickListener(this);
		iv_guanzhu.setOnClickListener(this);

		avatar.setOnClickListener(this);
		tv_jianjie.setOnClickListener(this);
		tv_kefu.setOnClickListener(this);
		tv_shoucang.setOnClickListener(this);
		iv_lijigoumai.setOnClickListener(this);
		tv_lijigoumai.setOnClickListener(this);
		iv_gouwuce.setOnClickListener(this);
		tv_detail_zan.setOnClickListener(this);

		// The left image closes the page. The right image opens a SharePopupWindow, which is given
		// this activity.
		ActionbarConfig build = new ActionbarConfig.Build()
				.setLeftImageId(R.drawable.actionbar_blue_back_icon)
				.setTitleId(R.string.production_detail)
				.setTitleTextColorId(R.color.color_333333)
				.setRightImageId(R.drawable.actionbar_gray_share_icon)
				.setOnLeftClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						finish();
					}
				})
				.setOnRightClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new SharePopupWindow(ProductionDetailActivity.this, ProductionDetailActivity.this).show(v);
					}
				})
				.build();
		my_actionbar.configActionbar(build);
	}

	/**
	 * Builds the four tab fragments in tab order. Each one receives the pager, its grounding flag
	 * converted with Integer.valueOf (which throws on a non-numeric flag) and the shared
	 * ProductionInfo. Only Yuanhua and Banhua also receive this activity, which implements the
	 * mount listener.
	 */
	private void initViewpager(ProductionInfo data) {
		productionDetailYuanhua = YuanhuaFragment.newInstance(vp_view, Integer.valueOf(data.getGroundingOriginal()), mProductionInfo, this);
		productionDetailBanhua = BanhuaFragment.newInstance(vp_view, Integer.valueOf(data.getGroundingPrint()), mProductionInfo, this);
		productionDetailYanshengpin = YanshengpinFragment.newInstance(vp_view, Integer.valueOf(data.getGroundingDerivative()), mProductionInfo);
		productionDetailBanquan = BanquanFragment.newInstance(vp_view, Integer.valueOf(data.getGroundingCopyright()), mProductionInfo);
		fragments = new Fragment[]{productionDetailYuanhua, productionDetailBanhua, productionDetailYanshengpin, productionDetailBanquan};
		tabs = new String[]{getString(R.string.origin_production), getString(R.string.banhua_production), getString(R.string.related_production), getString(R.string.copyright_production)};
		// resetHeight runs before setCurrentItem, so the pager's height follows the page of the
		// tab just picked.
		tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				vp_view.resetHeight(tab.getPosition());
				vp_view.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding the result to callbackManager is what lets the Facebook callback registered
		// in shareListener receive the dialog's result.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		// QQ share result
		if (requestCode == 10103) {
			if (resultCode == RESULT_OK) {
				// Only successful results are passed on, so iUiListener is told about them alone.
				Tencent.handleResultData(data, iUiListener);
			}
		}
	}

	@Override
	public void onReloadClick() {
		// Retries the whole load. On success, initData rebuilds the tab pages.
		initLoading();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ProductionDetailActivity.productionDetailActivity = null;
	}

	/**
	 * Thumbnail for WeChat sharing, taken from the first banner image or, failing that, the app
	 * logo.
	 */
	private Bitmap wechatBitmap;
	private IUiListener iUiListener;
	ShareDialog shareDialog;

	/**
	 * Sets up both share callbacks: Facebook results come back through callbackManager, and QQ
	 * results come through iUiListener via onActivityResult. A successful share is reported with
	 * ShareUtils.interactsShare, using the platform name, a count of 1 and the work id.
	 */
	private void shareListener() {
		shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onSuccess(Sharer.Result result) {
				Log.d("ProductionDetail", "onSuccess--------" + result);
				ShareUtils.interactsShare("facebook", 1, mProductionId);
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onError(FacebookException e) {
				Log.d("ProductionDetail", "onError--------" + e);
			}
		});
		iUiListener = new IUiListener() {
			@Override
			public void onComplete(Object response) {
				Toaster.toastDebug("qq share onComplete");
				ShareUtils.interactsShare("qq", 1, mProductionId);
			}

			@Override
			public void onError(UiError uiError) {
				Toaster.toastDebug("qq share onError");
				Logger.e("onError:", "" + new Gson().toJson(uiError));
			}

			@Override
			public void onCancel() {
				Toaster.toastDebug("qq share onCancel");
			}
		};
	}

	//	第三方分享
	public void wechatShare() {
		// Reports a WeChat share in the same form as the Facebook and QQ success callbacks do.
		ShareUtils.interactsShare("wechat", 1, mProductionId);
	}

	@Override
	public void onWechatShareClick() {
		// Does nothing until the detail answer has arrived; the QQ and Facebook buttons behave the
		// same way.
		if (mProductionInfo != null) {
			String url = "http://h5.gallery.example/share/" + mProductionId;
			Logger.e("url", "onWechatShareClick:  " + url);
			String title = mProductionInfo.getWorksName();
			String desc = mProductionInfo.getWorksInspiration();
			// Used when there were no banners or the first banner had not finished loading.
			if (wechatBitmap == null)
				wechatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_logo);
			OpenHelper.getInstance().getWeChatOpen().shareWeb(url, title, desc, wechatBitmap, 1);
		}
	}

	@Override
	public void onQQShareClick() {
		if (mProductionInfo != null) {
			String url = "http://h5.gallery.example/share/" + mProductionId;
			Logger.e("url", "onQQShareClick:  " + url);
			// QQ takes an image address rather than a bitmap, so the thumbnail address goes
			// through ImageUrlHelper.
			String img = ImageUrlHelper.getImageUrl(mProductionInfo.getWorksThumb());
			String title = mProductionInfo.getWorksName();
			String desc = mProductionInfo.getWorksInspiration();
			OpenHelper.getInstance().getQQOpen().shareWeb(this, url, title, desc, img, iUiListener);
		}
	}


	@Override
	public void onFacebookClick() {
		if (mProductionInfo != null) {
			// The dialog shows only when the Facebook SDK reports that link content can be shown;
			// otherwise the tap does nothing.
			if (ShareDialog.canShow(ShareLinkContent.class)) {
				ShareLinkContent linkContent = new ShareLinkContent.Builder()
						.setContentUrl(Uri.parse("http://h5.gallery.example/share/" + mProductionId))
						.build();
				shareDialog.show(linkContent);
			}
		}
	}

	@Override
	public void onTwitterClick() {

	}

	//	轮播图点击响应
	@Override
	public void onBannerImageClick(View v, int position, String info) {
		Intent intent = new Intent(this, GridViewItemsActivity.class);
		// banners comes from Arrays.asList, so it is copied into an ArrayList for
		// putStringArrayListExtra. The tapped position goes under the "postion" key.
		ArrayList<String> arrayList = new ArrayList<>(banners);
		intent.putStringArrayListExtra("list", arrayList);
		intent.putExtra("postion", position);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// The cases below read mProductionInfo, so they expect the detail answer to have arrived.
		switch (v.getId()) {
			case R.id.tv_jianjie:
				Intent intent = new Intent(this, ProductionDetailDescActivity.class);
				intent.putExtra("worksInspiration", mProductionInfo.getWorksInspiration());
				// Sends an empty list when the work had no pictures.
				ArrayList<String> arrayList = banners == null ? new ArrayList<String>() : new ArrayList<>(banners);
				intent.putStringArrayListExtra("list", arrayList);
				startActivity(intent);
				break;
			case R.id.avatar:
				ProfileWebFragment.show(this, String.valueOf(mProductionInfo.getArtistId()));
				break;
			case R.id.tv_kefu:
				String phone = "000-00000000";
				new AlertDialog.Builder(this).setMessage(phone).setPositiveButton(R.string.call_phone, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CommonUtils.callPhone(ProductionDetailActivity.this, phone);
					}
				}).setNegativeButton(R.string.cancel, null).create().show();
				break;
			case R.id.iv_add_huace:
				// Each action below needs a login token. Without one, a toast is shown and the
				// switch exits.
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// The label and local flag flip before the request is sent, so a second tap sends
				// the opposite call, and a failure only shows the message. The three collect
				// buttons share the collect and cancelCollect endpoints and differ only in
				// favoriteType, which is 2 here.
				if ("1".equals(mProductionInfo.getIsFavoritePic())) {
					iv_add_huace.setText("加入画册库");
					mProductionInfo.setIsFavoritePic("0");
					//					取消收藏
					SortedMap<Object, Object> maphuace = new TreeMap<>();
					maphuace.put("worksId", mProductionId);
					maphuace.put("favoriteType", "2");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/cancelCollect", maphuace, new XutilsHttp.XCallBack() {

						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				} else {
					iv_add_huace.setText("已加入画册库");
					mProductionInfo.setIsFavoritePic("1");
					//					收藏画册
					SortedMap<Object, Object> maphuace = new TreeMap<>();
					maphuace.put("worksId", mProductionId);
					maphuace.put("favoriteType", "2");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/collect", maphuace, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				}
				break;
			case R.id.iv_add_cezan:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// Same flow as the album case above, with favoriteType 3.
				if ("1".equals(mProductionInfo.getIsFavoriteCur())) {
					iv_add_cezan.setText("加入策展库");
					mProductionInfo.setIsFavoriteCur("0");
					//					取消收藏
					SortedMap<Object, Object> mapcezhan = new TreeMap<>();
					mapcezhan.put("worksId", mProductionId);
					mapcezhan.put("favoriteType", "3");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/cancelCollect", mapcezhan, new XutilsHttp.XCallBack() {

						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				} else {
					iv_add_cezan.setText("已加入策展库");
					mProductionInfo.setIsFavoriteCur("1");
					//					收藏策展
					SortedMap<Object, Object> mapcezhan = new TreeMap<>();
					mapcezhan.put("worksId", mProductionId);
					mapcezhan.put("favoriteType", "3");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/collect", mapcezhan, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				}

				break;
			case R.id.iv_guanzhu:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// Follow targets the artist, not the work. The success toast shows before the
				// request finishes. When the server answers, an UpdateProductionEvent(true) is
				// posted on the default EventBus.
				if ("1".equals(mProductionInfo.getIsFollow())) {
					iv_guanzhu.setText("关注");
					mProductionInfo.setIsFollow("0");
					Toaster.toastShort("取消关注成功");
//					取消关注
					SortedMap<Object, Object> guanzhuMap = new TreeMap<>();
					guanzhuMap.put("artistId", mProductionInfo.getArtistId());
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/cancelFollow", guanzhuMap, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {
//							发送取消关注的事件
							EventBus.getDefault().post(new UpdateProductionEvent(true));
						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				} else {
					iv_guanzhu.setText("已关注");
					mProductionInfo.setIsFollow("1");
					Toaster.toastShort("关注成功");
//					关注
					SortedMap<Object, Object> guanzhuMap = new TreeMap<>();
					guanzhuMap.put("artistId", mProductionInfo.getArtistId());
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/follow", guanzhuMap, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {
//							发送关注的事件
							EventBus.getDefault().post(new UpdateProductionEvent(true));
						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				}
				break;
			case R.id.tv_shoucang:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// The main favourite uses favoriteType 1 and also sets the selected state, so the
				// icon matches the text.
				if ("1".equals(mProductionInfo.getIsFavorite())) {
					tv_shoucang.setText("收藏");
					tv_shoucang.setSelected(false);
					mProductionInfo.setIsFavorite("0");
					Toaster.toastShort("取消收藏成功");
					SortedMap<Object, Object> mapShoucang = new TreeMap<>();
					mapShoucang.put("worksId", mProductionId);
					mapShoucang.put("favoriteType", "1");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/cancelCollect", mapShoucang, new XutilsHttp.XCallBack() {

						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				} else {
					tv_shoucang.setText("已收藏");
					tv_shoucang.setSelected(true);
					mProductionInfo.setIsFavorite("1");
					Toaster.toastShort("收藏成功");
					SortedMap<Object, Object> mapShoucang = new TreeMap<>();
					mapShoucang.put("worksId", mProductionId);
					mapShoucang.put("favoriteType", "1");
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example//interact/collect", mapShoucang, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String msg) {
							Toaster.toastShort(msg);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				}
				break;
			case R.id.tv_detail_zan:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// Praise only goes one way: once isPraise is "1", a tap just shows the
				// already-praised toast. The count shown is worksAdmires + 1 while worksAdmires
				// itself stays unchanged, so 7 shows as 8.
				if(!"1".equals(mProductionInfo.getIsPraise())) {
					mProductionInfo.setIsPraise("1");
					tv_detail_zan.setSelected(true);
					tv_detail_zan.setText(String.valueOf(mProductionInfo.getWorksAdmires() + 1));
					Toaster.toastShort("点赞成功");
					SortedMap<Object, Object> mapZan = new TreeMap<>();
					mapZan.put("worksId", mProductionId);
					XutilsHttp.getInstance().upLoadJson("http://api.gallery.example/interact/praise", mapZan, new XutilsHttp.XCallBack() {
						@Override
						public void onResponse(String result) {

						}

						@Override
						public void onFail(String result) {
							Toaster.toastShort(result);
						}

						@Override
						public void onCancel(Callback.CancelledException cex) {

						}
					});
				}else {
					Toaster.toastShort("今日已点赞");
				}
				break;
			case R.id.iv_lijigoumai:
			case R.id.tv_lijigoumai:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// The action depends on the open tab: 0 is the original and 1 is the print. Other
				// tabs do nothing, and each case also needs its grounding flag to be "1".
				switch (tl_tab.getSelectedTabPosition()) {
					case 0:
						if ("1".equals(mProductionInfo.getGroundingOriginal())) {
							if (!TextUtils.isEmpty(yuanhuaPrice) && !TextUtils.isEmpty(yuanhuaMount)) {
								// With a price and mount chosen, the order is placed. The mount
								// type sent is "2" when the mount is "不装裱" and "1" otherwise.
								// Without those choices, the fragment popup opens with 1, the buy
								// path.
								OrderUtils.getInstance().postOrder(this, "1", String.valueOf(mProductionId), yuanhuaMount, "不装裱".equals(yuanhuaMount) ? "2" : "1", "", "");
							} else {
								productionDetailYuanhua.showPopup(1);
							}
						}
						break;
					case 1:
						if ("1".equals(mProductionInfo.getGroundingPrint())) {
							// A print order needs all four options set by onProductionMountBanhua:
							// price, mount, version and size.
							if (!TextUtils.isEmpty(banhuaPrice) && !TextUtils.isEmpty(banhuaMount) && !TextUtils.isEmpty(banhuavVersion) && !TextUtils.isEmpty(banhuaSize)) {
								OrderUtils.getInstance().postOrder(this, "2", String.valueOf(mProductionId), banhuaMount, "不装裱".equals(banhuaMount) ? "2" : "1", banhuaSize, banhuavVersion);
							} else {
								productionDetailBanhua.showPopup(1);
							}
						}
						break;
				}
				break;
			case R.id.iv_gouwuce:
				if (TextUtils.isEmpty(UserKeeper.getToken())) {
					Toaster.toastShort(R.string.user_no_login);
					break;
				}
				// Only the original tab supports the cart. showPopup gets 2 here, where the buy
				// path passes 1.
				switch (tl_tab.getSelectedTabPosition()) {
					case 0:
						if ("1".equals(mProductionInfo.getGroundingOriginal())) {
							if (!TextUtils.isEmpty(yuanhuaPrice) && !TextUtils.isEmpty(yuanhuaMount)) {
								// The size is sent as length*width, so 60 and 40 become "60*40".
								// Freight and mount price are converted to strings.
								OrderUtils.getInstance().postShopp(this, "1", String.valueOf(mProductionId), yuanhuaMount, "不装裱".equals(yuanhuaMount) ? "2" : "1", mProductionInfo.getWorksLength() + "*" + mProductionInfo.getWorksWidth(), "", mProductionInfo.getFreight() + "", mProductionInfo.getMountPrice() + "", "", "");
							} else {
								productionDetailYuanhua.showPopup(2);
							}
						}
						break;
				}
				break;
		}
	}


	/**
	 * Choices from the mount popups. They stay null until the matching callback runs, and the buy
	 * and cart paths check them for emptiness.
	 */
	private String yuanhuaPrice;
	private String yuanhuaMount;
	private String banhuaPrice;
	private String banhuaMount;
	private String banhuavVersion;
	private String banhuaSize;

	@Override
	public void onProductionMountBanhua(String price, String mount, String version, String size) {
		Logger.e("price:", price);
		Logger.e("mount:", mount);
		Logger.e("version:", version);
		Logger.e("size:", size);
		banhuaPrice = price;
		banhuaMount = mount;
		banhuavVersion = version;
		banhuaSize = size;
		productionDetailBanhua.setMount(mount, version, size);
	}


	@Override
	public void onProductionMountYuanhua(String price, String mount) {
		Logger.e("price:", price);
		Logger.e("mount:", mount);
		yuanhuaPrice = price;
		yuanhuaMount = mount;
		productionDetailYuanhua.setMount(mount);
	}
}
