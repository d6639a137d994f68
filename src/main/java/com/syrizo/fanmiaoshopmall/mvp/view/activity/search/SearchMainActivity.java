/*
 * Runs the search entry screen, which has a text box, a flow of saved search history tags and a
 * flow of suggestion tags. initView opens a RecordsDao, starts loading the history off the main
 * thread and then builds the suggestion tags. Tapping any tag copies its text into the search box.
 * Pressing search saves non-empty text through the DAO and opens SearchResultActivity. The DAO's
 * change callback reloads the history, so both adds and the clear-all dialog refresh the tags. The
 * database is closed in onDestroy, and the DAO must not be used after that.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.db.history.RecordsDao;
import com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout.FlowLayout;
import com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout.TagAdapter;
import com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout.TagFlowLayout;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SearchMainActivity extends BaseActivity {
    @ViewInject(R.id.bet_search)
    private BiscuitEdittext bet_search;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tag_list_sell)
    private TagFlowLayout tag_list_sell;
    private String record;
    private RecordsDao mRecordsDao;
    private int page = 1;
    @ViewInject(R.id.fl_search_records)
    private TagFlowLayout tagFlowLayout;
    @ViewInject(R.id.clear_all_records)
    private ImageView clearAllRecords;
    private TagAdapter mRecordsAdapter, sellAdapter;
    /**
     * Count passed to getRecordsByNumber each time the history is loaded.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * Backing list of the history tags. initDataDao replaces this reference on the main thread,
     * and the tag click handler reads whichever list is current when the tag is tapped.
     */
    private List<String> recordList = new ArrayList<>();
    private List<String> ListDataSell = new ArrayList<>();

    @Override
    protected void initListener() {
        super.initListener();
        tv_search.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
        //操作数据库
        OperateDB();
        // Twenty suggestion strings, each one the same word followed by its index, 0 through 19.
        for (int i = 0; i < 20; i++) {
            ListDataSell.add("海鲜" + i);
        }
        SellAdapter();
    }

    /**
     * Binds ListDataSell to tag_list_sell, with one TextView inflated per string. It is called
     * once, from initView, after the list has been filled.
     */
    private void SellAdapter() {
        if (sellAdapter != null) {
            sellAdapter.setData(ListDataSell);
            sellAdapter.notifyDataChanged();
        }
        sellAdapter = new TagAdapter<String>(ListDataSell) {
            @Override
            public View getView(FlowLayout parent, int position, String strings) {
                // attachToRoot is false, so the flow layout adds the returned view itself instead
                // of the inflater attaching it.
                TextView v = (TextView) LayoutInflater.from(SearchMainActivity.this).inflate(R.layout.itme_tv_history,
                        tag_list_sell, false);
                v.setText(strings);
                return v;
            }
        };
        tag_list_sell.setAdapter(sellAdapter);
        tag_list_sell.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                bet_search.setText("");
                bet_search.setText(ListDataSell.get(position));
            }
        });
        // The listener fires after every global layout pass, not only the first, so the overflow
        // and limit checks run again on each relayout.
        tag_list_sell.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tag_list_sell.isOverFlow();//是否溢出
                tag_list_sell.isLimit();
            }
        });
    }

    private void OperateDB() {
        mRecordsDao = new RecordsDao(this, "007", "1");
        //初始化内存中即所有的历史记录数据
        initDataDao();
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView v = (TextView) LayoutInflater.from(SearchMainActivity.this).inflate(R.layout.itme_tv_history,
                        tagFlowLayout, false);
                v.setText(s);
                return v;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                bet_search.setText("");
                // Reads recordList at tap time. Each reload gives the same new list to both this
                // field and the adapter, so positions match.
                bet_search.setText(recordList.get(position));
            }
        });
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tagFlowLayout.isOverFlow();//是否溢出
                tagFlowLayout.isLimit();
            }
        });

        //数据改变后重新加载内存中的所有的历史记录数据
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initDataDao();
            }
        });
        //清空全部历史记录
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sets the layout's limit flag before deleting. The deletion then fires
                        // the change callback, which reloads the now-empty history.
                        tagFlowLayout.setLimit(true);
                        mRecordsDao.deleteUsernameAllRecords();
                    }
                });
            }
        });
    }

    /**
     * 初始化内存中即所有的历史记录数据
     * //加载10条历史记录到内存中
     */
    private void initDataDao() {
        // Runs the DAO query on an io thread and delivers the result on the main thread, where the
        // adapter and views may be touched. The emitter sends one list and does not call
        // onComplete.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> records) throws Exception {
                        // Empties the previous list object, then points the field at the list the
                        // DAO returned.
                        recordList.clear();
                        recordList = records;
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Empty text is not saved. The result screen opens either way, and only the class is
            // passed to IntentUtil.
            case R.id.tv_search:
                record = bet_search.getText().toString();
                if (!TextUtils.isEmpty(record)) {
                    mRecordsDao.addRecords(record);
                }
                IntentUtil.get().goActivity(this, SearchResultActivity.class);
                break;
        }
    }

    /**
     * 提示框
     */
    private void showDialog(String dialogTitle, DialogInterface.OnClickListener onClickListener) {
        // The negative button has a null listener, so cancelling only dismisses the dialog. The
        // positive button runs the caller's listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(dialogTitle);
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭数据库
        mRecordsDao.closeDatabase();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_main;
    }

}
