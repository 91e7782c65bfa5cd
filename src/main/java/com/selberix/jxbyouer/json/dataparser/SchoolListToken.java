/*
 * Gson type token capturing List<Tb_School> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_School;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SchoolListToken extends TypeToken<List<Tb_School>> {

}
