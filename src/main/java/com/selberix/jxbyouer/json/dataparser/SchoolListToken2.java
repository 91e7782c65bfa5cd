package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_School;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as SchoolListToken, kept as a separate token class.
 */
final class SchoolListToken2 extends TypeToken<List<Tb_School>> {

}
