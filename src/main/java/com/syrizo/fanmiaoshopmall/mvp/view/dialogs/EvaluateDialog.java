/*
 * Bottom-sheet dialog that shows a fixed set of sample evaluation entries in a RecyclerView, with
 * a close icon that dismisses it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.evaluateAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDialog extends BaseBottomSheetDialog {

    /**
     * Each string becomes exactly one list entry, so the list always has four rows.
     */
    private static final String[] title = {"看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的口水都流出来了看的口水都流出来了看都流出来了看的都流出来了看",
            "看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的我口水都流出来了看的口水都流出来了看的口水都流出来了看都流出来了看的都流出来了看",
            "看都流出来了看的都流出来了看",
            "看都流出来了看的都流出来了看",
    };

    RecyclerView list_data;
    private List<exampleEty> dataA = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.dialog_evaluate;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // dataA is never cleared, so each call to loadData appends four more entries. For i = 2,
        // the entry gets id 2, the third title with "2" appended, the plain title, and 2.
        for (int i = 0; i < title.length; i++) {
            dataA.add(new exampleEty(i,title[i] + i,title[i],i));
        }
        list_data=findViewById(R.id.list_data);
        adapter();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void adapter() {
          // The dialog itself is handed to the adapter as its third argument.
          evaluateAdapter adapter = new evaluateAdapter(R.layout.item_evaluate, dataA, this);
        list_data.setAdapter(adapter);
    }

}
