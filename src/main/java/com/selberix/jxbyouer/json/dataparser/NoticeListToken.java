/*
 * Gson type token capturing List<Tb_Notice> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Notice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NoticeListToken extends TypeToken<List<Tb_Notice>> {

}
