/*
 * Gson type token capturing List<Tb_Class_student> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ClassStudentListToken extends TypeToken<List<Tb_Class_student>> {

}
