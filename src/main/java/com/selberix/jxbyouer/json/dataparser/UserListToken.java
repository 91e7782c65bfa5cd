package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_User;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Used by get_family and get_info.
 */
final class UserListToken extends TypeToken<List<Tb_User>> {

}
