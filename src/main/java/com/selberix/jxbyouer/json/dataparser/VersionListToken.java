/*
 * Gson type token capturing List<Tb_Version> so fromJson builds typed elements.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Version;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class VersionListToken extends TypeToken<List<Tb_Version>> {
}
