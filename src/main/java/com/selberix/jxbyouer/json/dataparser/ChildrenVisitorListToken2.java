package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as ChildrenVisitorListToken, kept as a separate token class.
 */
final class ChildrenVisitorListToken2 extends TypeToken<List<Tb_Children_Visitor>> {

}
