// Stand-in for Firebase Realtime Database's QueryParams: DEFAULT_PARAMS, the parameters of a plain query.
package com.google.firebase.database.core.view;

public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
