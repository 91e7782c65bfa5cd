/*
 * Gson type token capturing List<Tb_Class> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Class;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ClassListToken extends TypeToken<List<Tb_Class>> {
}
