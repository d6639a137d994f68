/*
 * Collects the documents a store needs to open: single images for each ID card side, the person
 * holding the card, the car head, the permit and the store head image, plus a grid of store
 * photos. Each single slot asks for permission, picks one compressed image, shows it, uploads it
 * to an endpoint chosen by its image type, and posts the returned URL with the slot key as a
 * MessageEventEty on EventBus. The photo grid supports preview, delete and drag reordering, and
 * its picks go through an activity-result launcher that must be registered in onCreate. Text links
 * open dimmed popups with example images, and lock or unlock messages toggle nested scrolling.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEventEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2;
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.FullyGridLayoutManager;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GridImageAdapter;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCompressEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCropEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.OnItemLongClickListener;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * Views are registered with this as their click listener in initListener, so every tap arrives in
 * the single onClick below through the listener type that BaseFragment provides.
 */
public class StroeDocumentFragment extends BaseFragment {

    /**
     * Each ImageView and BiscuitLinearLayout pair (card, back card, card man) forms one slot:
     * tapping either view opens the same picker, and the result is drawn into the ImageView.
     */
    @ViewInject(R.id.iv_card)
    private ImageView iv_card;
    @ViewInject(R.id.bll_card)
    private BiscuitLinearLayout bll_card;
    @ViewInject(R.id.iv_back_card)
    private ImageView iv_back_card;
    @ViewInject(R.id.bll_back_card)
    private BiscuitLinearLayout bll_back_card;
    @ViewInject(R.id.iv_card_man)
    private ImageView iv_card_man;
    @ViewInject(R.id.bll_card_man)
    private BiscuitLinearLayout bll_card_man;
    /**
     * The car head and permit slots have no wrapping layout, so only the ImageView itself is
     * clickable.
     */
    @ViewInject(R.id.iv_car_head)
    private ImageView iv_car_head;
    @ViewInject(R.id.iv_permit)
    private ImageView iv_permit;
    @ViewInject(R.id.iv_stroe_head_img)
    private ImageView iv_stroe_head_img;
    /**
     * Each tv_ field opens the example image popup for one document type rather than a picker.
     */
    @ViewInject(R.id.tv_example_headimg)
    private TextView tv_example_headimg;
    @ViewInject(R.id.tv_environment_photo)
    private TextView tv_environment_photo;
    @ViewInject(R.id.tv_idcard_front)
    private TextView tv_idcard_front;
    @ViewInject(R.id.tv_idcard_back)
    private TextView tv_idcard_back;
    @ViewInject(R.id.tv_card_man)
    private TextView tv_card_man;
    @ViewInject(R.id.tv_license)
    private TextView tv_license;
    @ViewInject(R.id.tv_permit)
    private TextView tv_permit;
    /**
     * Scrolling starts disabled in initView and is then switched only by lock and unlock messages
     * in onEventMainThread.
     */
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_document;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration and the launcher both belong here: AndroidX requires
        // registerForActivityResult during creation, and registering it later, for example from a
        // click, throws instead of returning a launcher.
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
        // Shared by the grid preview and openPicture, while selectImg creates its own engine per
        // call.
        imageEngine = GlideEngine.createGlideEngine();
        launcherResult = createActivityResultLauncher();
    }
    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in onCreate, so EventBus no longer holds this
        // fragment or delivers to its destroyed views.
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initView() {
        super.initView();

        // The view is locked until an unlock message arrives, and the grid is built here because
        // it needs the injected mRecyclerView.
        nestedScrollView.setNestedScrollingEnabled(false);
        InitSelectImg();
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_stroe_head_img.setOnClickListener(this);
        iv_card.setOnClickListener(this);
        bll_card.setOnClickListener(this);

        iv_back_card.setOnClickListener(this);
        bll_back_card.setOnClickListener(this);

        iv_card_man.setOnClickListener(this);
        bll_card_man.setOnClickListener(this);

        iv_car_head.setOnClickListener(this);
        iv_permit.setOnClickListener(this);
        tv_example_headimg.setOnClickListener(this);

        tv_environment_photo.setOnClickListener(this);
        tv_idcard_front.setOnClickListener(this);
        tv_idcard_back.setOnClickListener(this);
        tv_card_man.setOnClickListener(this);
        tv_license.setOnClickListener(this);
        tv_permit.setOnClickListener(this);

    }


    /**
     * Upload results posted by UploadImg are also MessageEventEty, so they arrive here too; only a
     * message equal to unlock or lock changes scrolling, and any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventEty event) {
        Log.d("harvic", "onEventMainThread收到了消息：" + event.getMessage());
        if (event!=null){
            if (event.getMessage().equals("unlock")){
                nestedScrollView.setNestedScrollingEnabled(true);
            }else if (event.getMessage().equals("lock")){
                nestedScrollView.setNestedScrollingEnabled(false);
            }
        }


    }
    @Override
    public void onClick(View v) {
        // Text views pass a key that popup maps to an example image. Image slots pass the target
        // view, a slot key posted with the upload result, and an image type that picks the
        // endpoint: 3 for the ID card endpoint, and 2 or 4 for the business licence endpoint.
        super.onClick(v);
        switch (v.getId()) {
            // These keys must match the cases in popup exactly, or the popup opens with no example
            // image.
            case R.id.tv_environment_photo:
                popup(v,"environment");
                break;
            case R.id.tv_example_headimg:
                popup(v,"headimg");
                break;
            case R.id.tv_idcard_front:
                popup(v,"front");
                break;
            case R.id.tv_idcard_back:
                popup(v,"back");
                break;
            case R.id.tv_card_man:
                popup(v,"cardMan");
                break;
            case R.id.tv_license:
                popup(v,"license");
                break;
            case R.id.tv_permit:
                popup(v,"permit");
                break;

            // For example, tapping either iv_card or bll_card uploads to idCard/uploadFileBatch
            // and posts the URL with the key card.
            case R.id.iv_card:
            case R.id.bll_card:
                selectImg(iv_card,"card",3);
                break;
            case R.id.iv_back_card:
            case R.id.bll_back_card:
                selectImg(iv_back_card,"back_card",3);
                break;
            case R.id.iv_card_man:
            case R.id.bll_card_man:
                selectImg(iv_card_man,"card_man",3);
                break;
            // Type 4 uses the same endpoint as type 2 and differs only in its slot key.
            case R.id.iv_car_head:
                selectImg(iv_car_head,"car_head",4);
                break;
            case R.id.iv_permit:
                selectImg(iv_permit,"iv_permit",4);
                break;
            // The head image uses type 2, so it goes to the business licence endpoint under the
            // key head_img.
            case R.id.iv_stroe_head_img:
                selectImg(iv_stroe_head_img,"head_img",2);
                iv_stroe_head_img.getTag();
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片
     * @param imageView
     */
    private void selectImg(ImageView imageView,String imgID,int imgType) {
        // The gallery opens only from onAgree; a refusal or cancel from the permission step, or a
        // cancel in the picker, leaves the slot unchanged and uploads nothing.
        ImageSelectUtil.requestPermission(getActivity(), new OnPermissionResult() {
            @Override
            public void onAgree() {
                // Selection mode 1 with no camera means a successful result holds a single image,
                // which is why the callback reads only index 0.
                PictureSelector.create(getActivity())
                        //仅选图片
                        .openGallery(SelectMimeType.ofImage())
                        // 单选
                        .setSelectionMode(1)
                        // 不显示拍照按钮
                        .isDisplayCamera(false)
                        //自定义图片压缩参数
                        .setCompressEngine(new ImageFileCompressEngine())
                        //图片加载引擎
                        .setImageEngine(GlideEngine.createGlideEngine())
                        //图片选择监听
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                imageView.setBackgroundResource(0);
                                // Display uses the media's own path, while the upload below uses
                                // the path that FileUploadUtils2 resolves.
                                Glide.with(mContext).load(result.get(0).getPath()).into(imageView);
                                //照片路径
                                String path = FileUploadUtils2.INSTANCE.getPath(result.get(0));
                                //待上传的照片集合
                                List<File> files = new ArrayList<>();

                                // An empty resolved path leaves the list empty, but UploadImg is
                                // still called with it.
                                if (!TextUtils.isEmpty(path)) {
                                    files.add(new File(path));
                                }
                                //调用上传方法
                                UploadImg(files,imgID,imgType);
                            }
                            //用于客户取消图片选择
                            @Override
                            public void onCancel() {
                            }
                        });
            }
            @Override
            public void onRefuse() {
            }
            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * 上传图片
     * @param files
     * @param imgID
     * @param imgType
     */
    private void UploadImg(List<File> files,String imgID,int imgType){
        // The dialog is shown before branching and dismissed first in each success or failure
        // callback. Only types 2, 3 and 4 start an upload.
        ProgressDialogUtil.showProgressDialog(mContext, "上传中。。。");
        // Type 2 is used for the store head image and for every photo picked through the grid
        // under the key stroeImgData.
        if (imgType==2){
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "busLicense/store/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    // Success needs code 1 and non-null data. An empty data list shows no toast
                    // and posts nothing, and any other code shows the server's exception message.
                    if (mResponse.getCode() == 1 && mResponse.getData() !=null) {
                        if (CollectionUtils.isNotEmpty(mResponse.getData())){
                            ToastUtils.showCenterToast(getActivity(), "上传成功");
                            String imgs = mResponse.getData().get(0);
                            LogUtils.e(TAG,"-----imgs--------"+imgs);
                            //发消息
                            EventBus.getDefault().post(new MessageEventEty(imgs,imgID));

                        }

                    } else {
                        ToastUtils.showCenterToast(getActivity(), mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(), "上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        }else if (imgType==3){
            // Type 3 covers the three ID card slots and is the only type sent to the ID card
            // endpoint; the response handling is the same as for type 2.
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "idCard/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    if (mResponse.getCode() == 1 && mResponse.getData() !=null) {
                        if (CollectionUtils.isNotEmpty(mResponse.getData())){
                            ToastUtils.showCenterToast(getActivity(), "上传成功");
                            String imgs = mResponse.getData().get(0);
                            LogUtils.e(TAG,"-----imgs--------"+imgs);
                            //发消息
                            EventBus.getDefault().post(new MessageEventEty(imgs,imgID));

                        }

                    } else {
                        ToastUtils.showCenterToast(getActivity(), mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(), "上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        }else if (imgType==4){
            // Type 4 (car head, permit) reuses the type 2 endpoint and handling unchanged.
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "busLicense/store/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    if (mResponse.getCode() == 1 && mResponse.getData() !=null) {
                        if (CollectionUtils.isNotEmpty(mResponse.getData())){
                            ToastUtils.showCenterToast(getActivity(), "上传成功");
                            String imgs = mResponse.getData().get(0);
                            LogUtils.e(TAG,"-----imgs--------"+imgs);
                            //发消息
                            EventBus.getDefault().post(new MessageEventEty(imgs,imgID));

                        }

                    } else {
                        ToastUtils.showCenterToast(getActivity(), mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(), "上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });

        }

    }


    /**
     * Shared by the grid, the drag callbacks, the preview delete listener and
     * analyticalSelectResults.
     */
    GridImageAdapter mAdapter;
    @ViewInject(R.id.rv_photo)
    private RecyclerView mRecyclerView;
    private ImageEngine imageEngine;
    /**
     * Handed to the adapter at construction; later changes go through mAdapter.getData().
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * 3 equals LAUNCHER_RESULT, so forSelectResult currently routes picks through launcherResult.
     */
    private int resultMode = 3;
    private static final int ACTIVITY_RESULT = 1;
    private static final int CALLBACK_RESULT = 2;
    private static final int LAUNCHER_RESULT = 3;
    /**
     * These two flags alternate so each drag grows the item once and shrinks it once. Drag start:
     * needScaleBig is true, so the item grows from 1.0 to 1.1 and the flag becomes false; when the
     * grow ends, needScaleSmall becomes true; on drop, clearView shrinks it back to 1.0, and when
     * that ends needScaleBig is true again.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;

    /**
     * 图片上传 初始化
     */
    private void InitSelectImg() {

        // The grid has two columns with 8 dp spacing and holds at most 9 images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Change animations are disabled so the notifyItemChanged after each drop rebinds the cell
        // without a cross-fade flash; the cast assumes the default animator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                DensityUtil.dip2px(mContext, 8), false));
        mAdapter = new GridImageAdapter(mContext, mData);
        mAdapter.setSelectMax(9);
        mRecyclerView.setAdapter(mAdapter);
        // A tap opens a zoomable preview of the whole adapter list at the tapped position,
        // animated from its cell in the RecyclerView.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .isPreviewZoomEffect(true, mRecyclerView)
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                // 可以做一些操作，需要在预览界面销毁时解绑的卡片可以在此回调监听，如绑定RequestManager生命周期和Activity/Fragment生周期同步
                            }

                            @Override
                            public void onDestroy(Fragment fragment) {
                                // 可以做一些解绑操作，这样可以和Activity/Fragment生命周期同步销毁避免有内存溢出隐患
                            }
                        })
                        .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                            // Only preview view type 2 gets the custom preview layout; every other
                            // type is given 0.
                            @Override
                            public int getLayoutResourceId(Context context, int viewType) {
                                // 2: 预览页布局
                                return viewType == 2 ? R.layout.ps_custom_fragment_preview : 0;
                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                PictureSelectionModel selectionModel = PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(imageEngine)
                        .setSelectionMode(1)
                        .isDisplayCamera(false)
                        .setCropEngine(new ImageFileCropEngine(getActivity()));
                forSelectResult(selectionModel);
            }
        });

        mAdapter.setItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                // Type 1 cells are never dragged; the others start a drag by hand through
                // mItemTouchHelper.
                int itemViewType = holder.getItemViewType();
                // 类型1的条目不参与拖拽
                if (itemViewType != 1) {
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });

        // Attached after the adapter and listeners are set, so drags act on the populated grid.
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

    }


    /**
     * Drag-only helper: the swipe flags are 0, and type 1 cells are kept out of moving and drawing
     * by the checks below.
     */
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            int itemViewType = viewHolder.getItemViewType();
            // 类型1的条目不参与拖拽
            // All four directions are allowed because the grid moves items across columns as well
            // as rows.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            // Adjacent swaps shift every cell between the two positions by one. For example,
            // moving from 0 to 3 in [A,B,C,D] swaps (0,1), (1,2) and (2,3), giving [B,C,D,A],
            // which matches notifyItemMoved(0, 3). A type 1 target is left in place, yet true is
            // still returned, and errors such as an index outside the list are only printed.
            try {
                int sourcePosition = source.getAbsoluteAdapterPosition();
                int targetPosition = target.getAbsoluteAdapterPosition();
                int itemViewType = target.getItemViewType();
                // 同意条目拖拽交换位置
                if (itemViewType != 1) {
                    if (sourcePosition < targetPosition) {
                        // 条目从上往下拖拽
                        for (int i = sourcePosition; i < targetPosition; i++) {
                            Collections.swap(mAdapter.getData(), i, i + 1);
                        }
                    } else {
                        // 条目从下往上拖拽
                        for (int i = sourcePosition; i > targetPosition; i--) {
                            Collections.swap(mAdapter.getData(), i, i - 1);
                        }
                    }
                    mAdapter.notifyItemMoved(sourcePosition, targetPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // With swipe flags of 0, no swipe ever reaches this method.
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Calling super only for draggable cells means only those are translated by the
            // finger; type 1 cells stay drawn in place.
            int viewHolderType = viewHolder.getItemViewType();
            // 条目长按拖拽
            if (viewHolderType != 1) {
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f);
                    set.playTogether(scaleX, scaleY);
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder arrives when the selection is cleared and is treated as type 1, so
            // super is skipped for it.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType()
                    : 1;
            if (itemViewType != 1) {
                // A draggable item fades only once a drag starts. clearView restores full opacity.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Defers to the default duration of the drop and settle animations.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag ends. The shrink runs only if the grow finished first, which lets
            // needScaleBig reset for the next drag.
            int itemViewType = viewHolder.getItemViewType();
            if (itemViewType != 1) {
                // Undoes the 0.7 alpha set in onSelectedChanged.
                viewHolder.itemView.setAlpha(1.0f);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
                    set.playTogether(scaleX, scaleY);
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                // Rebinding the cell at its final position redraws it after the manual alpha and
                // scale changes.
                mAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
            }
        }

        // Long press also starts drags inside ItemTouchHelper itself, in addition to the adapter's
        // long-click listener.
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    });


    private void forSelectResult(PictureSelectionModel selectionModel) {
        // With resultMode at 3, picks come back through launcherResult and onActivityResult.
        // CALLBACK_RESULT uses MeOnResultCallbackListener, and both reach analyticalSelectResults.
        switch (resultMode) {
            case ACTIVITY_RESULT:
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case CALLBACK_RESULT:
                selectionModel.forResult(new MeOnResultCallbackListener());
                break;
            case LAUNCHER_RESULT:
            default:
                selectionModel.forResult(launcherResult);
                break;
        }
    }

    /**
     * Null until onCreate runs createActivityResultLauncher.
     */
    public ActivityResultLauncher<Intent> launcherResult;

    /**
     * 处理选图结果
     *
     * @return
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // RESULT_OK turns the returned intent into media and processes it, a cancel is only
        // logged, and any other result code is ignored.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
        return launcher;
    }

    /**
     * Used only when resultMode is CALLBACK_RESULT; it hands results to the same handler as the
     * launcher.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


    /**
     * 选图结果的处理
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // A width or height of 0 is filled in by reading the file, using the image size for images
        // and the video size for videos; other MIME types keep their zero size. Each media item's
        // paths and sizes are then logged and an upload of type 2 is started with the key
        // stroeImgData.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());

            //照片路径
            String path = FileUploadUtils2.INSTANCE.getPath(result.get(0));
            //待上传的照片集合
            List<File> files = new ArrayList<>();

            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
            //调用上传方法
            UploadImg(files,"stroeImgData",2);

        }
        // The grid update is posted to the UI thread because adapter data and notifications must
        // change on the main thread.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isAddSameData = false;
                int oldSize = result.size();
                int oldCurrentSize = mAdapter.getSelectMax();
                // This is true when the selection size equals the max of 9.
                if (oldSize == oldCurrentSize) {
                    isAddSameData = true;
                }

                LogUtils.e("imgss",mAdapter.getData().toString());
                // New items are appended to the existing list, and the whole grid is then rebound.
                mAdapter.getData().addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hooks the grid preview: long-press download is declined by returning false, and a delete in
     * the preview removes that entry from the grid.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Removing from the adapter before notifyItemRemoved keeps the grid's positions in
            // step with its data.
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }


    public interface listerData {
        void onClicks(int tag);

    }



    /**
     * 示例图
     * @param v
     */
    private void popup(View v,String type) {
        // The popup is full width and wraps its height, and its close button dismisses it. A type
        // that matches no case leaves the example image empty.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_example_img, null);
        PopupWindow mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView iv_img = popupView.findViewById(R.id.iv_img);
        BiscuitButton bbtn_close = popupView.findViewById(R.id.bbtn_close);
        bbtn_close.setOnClickListener((v1)->{mPopWindow.dismiss();});
        switch (type){
            case "environment":
                iv_img.setBackgroundResource(R.mipmap.iv_test222);
                break;
            case "headimg":
                iv_img.setBackgroundResource(R.mipmap.iv_test111);
                break;
            case "front":
                iv_img.setBackgroundResource(R.mipmap.iv_card_front);
                break;
            case "back":
                iv_img.setBackgroundResource(R.mipmap.iv_card_back2);
                break;
            case "cardMan":
                iv_img.setBackgroundResource(R.mipmap.iv_card_man);
                break;
            case "license":
                iv_img.setBackgroundResource(R.mipmap.ic_license);
                break;
            case "permit":
                iv_img.setBackgroundResource(R.mipmap.iv_permit);
                break;
        }


        mPopWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 设置PopupWindow可获得焦点
        mPopWindow.setFocusable(true);
        // 设置PopupWindow点击区域外是否可以取消显示
        mPopWindow.setOutsideTouchable(false);
        // 如果你要响应返回事件等就需要给个背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The alpha applies to the whole activity window, so everything behind the popup dims to
        // half opacity while it is shown.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        //设置透明度
        layoutParams.alpha = 0.5f;
        getActivity().getWindow().setAttributes(layoutParams);

        // 显示在某个位置
        mPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        // The listener is set after showing but still runs on every later dismiss, so the window's
        // full opacity is restored whether the close button or the back key closed the popup.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }
}
