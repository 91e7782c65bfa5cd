package com.selberix.jxbyouer.json.dataparser;

import com.selberix.jxbyouer.entity.Tb_User;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Used by get_family. It carries the same type as UserListToken2.
 */
final class UserListToken extends TypeToken<List<Tb_User>> {

}
