/*
 * Gson type token capturing List<Tb_Dept_User> for typed list parsing with fromJson.
 */
package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DeptUserListToken extends TypeToken<List<Tb_Dept_User>> {
}
