/*
 * An empty Serializable class with no fields, so deserializing JSON into it keeps none of the
 * data.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import java.io.Serializable;

public class FansListEty implements Serializable {
}
