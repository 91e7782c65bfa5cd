package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same element type as ClassStudentListToken, kept as a separate token class.
 */
final class ClassStudentListToken3 extends TypeToken<List<Tb_Class_student>> {

}
