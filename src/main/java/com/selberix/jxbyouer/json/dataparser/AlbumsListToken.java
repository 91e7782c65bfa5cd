/*
 * Gson type token capturing List<Tb_Albums> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Albums;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AlbumsListToken extends TypeToken<List<Tb_Albums>> {

}
