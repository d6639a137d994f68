package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

/**
 * The store editor's documents page: the documents page of the store application, shown again
 * for editing.
 */
public class EditDocumentFragment extends StroeDocumentFragment {
}
