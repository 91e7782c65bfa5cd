/*
 * Gson type token capturing List<Tb_Children_Visitor> so fromJson can build that generic list.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChildrenVisitorListToken extends TypeToken<List<Tb_Children_Visitor>> {

}
