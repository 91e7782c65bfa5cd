/*
 * Gson type token capturing List<Tb_Tag> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Tag;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TagListToken extends TypeToken<List<Tb_Tag>> {

}
