/*
 * Gson type token for List<Tb_Children>, used when get_childlist parses its rows.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Children;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChildrenListToken extends TypeToken<List<Tb_Children>> {

}
