/*
 * Declares no endpoints, so a Retrofit proxy built from it offers no calls.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service;

public interface FileService {
}
