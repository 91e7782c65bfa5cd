/*
 * Gson type token capturing List<Tb_Class_apply> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ClassApplyListToken extends TypeToken<List<Tb_Class_apply>> {

}
