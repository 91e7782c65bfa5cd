package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as ClassTeacherListToken, kept as a separate token class.
 */
final class ClassTeacherListToken2 extends TypeToken<List<Tb_Class_Teacher>> {

}
