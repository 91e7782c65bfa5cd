/*
 * Gson type token capturing List<Tb_School_CMS> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_School_CMS;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SchoolCmsListToken extends TypeToken<List<Tb_School_CMS>> {

}
