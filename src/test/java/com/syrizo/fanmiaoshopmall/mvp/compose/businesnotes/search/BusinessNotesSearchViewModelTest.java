package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Notes: searching notes by keyword and liking one from the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BusinessNotesSearchViewModelTest {

    @Test
    public void searchFindsNotesAndALikeCountsOnTheServer() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        BusinessNotesSearchViewModel model = new BusinessNotesSearchViewModel();
        model.onRefresh("", "今日推荐");
        StandIn.await(() -> model.getUiState().getValue() == CommonDataUiState.Success.INSTANCE);
        List<NoteListEty.RecordsDTO> found = model.getNoteListEtyList().getValue();
        // The total is a string equal to the number of loaded notes, so every match has to fit on
        // the first page.
        assertEquals(String.valueOf(found.size()), model.getSearchTotal().getValue());
        for (NoteListEty.RecordsDTO note : found) assertTrue(note.getTitle().contains("今日推荐"));

        NoteListEty.RecordsDTO first = found.get(0);
        // likeNumber is a string, so it is parsed before being compared; with 5 likes, the list
        // must show "6" after the like.
        int likes = Integer.parseInt(first.getLikeNumber());
        model.addOrDeleteWorksLike(first.getId());
        StandIn.await(() -> model.getNoteListEtyList().getValue().get(0).isHasLike());
        assertEquals(String.valueOf(likes + 1), model.getNoteListEtyList().getValue().get(0).getLikeNumber());

        // The server keeps the like: a fresh search shows it.
        BusinessNotesSearchViewModel again = new BusinessNotesSearchViewModel();
        // Searching by the note's full title reads index 0, so that note must come first in the
        // new results.
        again.onRefresh("", first.getTitle());
        StandIn.await(() -> !again.getNoteListEtyList().getValue().isEmpty());
        assertTrue(again.getNoteListEtyList().getValue().get(0).isHasLike());
    }

    @Test
    public void anEmptyNextPageStepsThePageBackAndNoMatchShowsNoData() throws Exception {
        StandIn.server();
        StandIn.login(StandIn.CUSTOMER);
        BusinessNotesSearchViewModel model = new BusinessNotesSearchViewModel();
        model.onRefresh("", "今日推荐");
        StandIn.await(() -> model.getUiState().getValue() == CommonDataUiState.Success.INSTANCE);
        int shown = model.getNoteListEtyList().getValue().size();
        model.onLoadMore("", "今日推荐");
        // onLoadMore raises current to 2 at once; when page 2 comes back empty, the model steps
        // current back to 1 and the list keeps its earlier size.
        assertEquals(2, model.getCurrent());
        StandIn.await(() -> model.getCurrent() == 1);
        assertEquals(shown, model.getNoteListEtyList().getValue().size());

        BusinessNotesSearchViewModel none = new BusinessNotesSearchViewModel();
        none.onRefresh("", "没有这样的笔记");
        // A keyword with no match gives a total of "0" and a state other than Success.
        StandIn.await(() -> "0".equals(none.getSearchTotal().getValue()));
        assertFalse(none.getUiState().getValue() == CommonDataUiState.Success.INSTANCE);
    }
}
