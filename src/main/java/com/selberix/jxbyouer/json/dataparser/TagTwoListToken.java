/*
 * Gson type token capturing List<Tb_TagTwo> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TagTwoListToken extends TypeToken<List<Tb_TagTwo>> {

}
