/*
 * Forwards a request for the latest school portal news after lastId straight to
 * SchoolPortalApiManger with the caller's listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.SchoolPortalApiManger;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

public class SchoolPortalDataService {

    public static void loadNewsLastOne(Long lastId, JSONParserCompleteListener listener) {

        SchoolPortalApiManger.loadNewsLastOne(lastId, listener);
    }


}
