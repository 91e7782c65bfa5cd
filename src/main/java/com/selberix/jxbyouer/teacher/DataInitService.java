/*
 * Singleton that fetches data for the logged-in teacher when init is called and caches it as chat
 * contacts. For each of the teacher's classes it requests the member list and the class group. It
 * also requests all teachers of the teacher's school. Each request gets a listener holding this
 * service; those listeners store contacts, and the group listener calls back joinClassGroup. With
 * no teacher logged in, nothing is requested.
 */
package com.selberix.jxbyouer.teacher;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.yuntongxun.ecsdk.ECDevice;

public class DataInitService {

	private static DataInitService instance = null;
	
	private DataInitService(){
	}
	
	private void loadClassData(){
		LoginTeacherEntity teacher = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();
		if(teacher != null){
			for (Tb_Class_Teacher teacher_class : teacher.getClassteacherList()) {
				// The numeric class id is concatenated with an empty string to get the String the
				// requests take.
				String classid = teacher_class.getClassid()+"";
				loadClassMembers(classid);
				loadClassGroup(classid,teacher_class.getClassname());
			}
		}
	}
	
	private void loadClassMembers(String classid){
		if(StringUtils.isEmpty(classid)) return;
		ClassCircleDataService.getClassMenber(classid, new ClassMemberListener(this));
	}
	
	private void loadClassGroup(String classid,String classname){
		ClassCircleDataService.getClassGroup(classid, new ClassGroupListener(this, classname));
		
	}

	private void loadSchoolTeachers(){
		LoginTeacherEntity loginUserEntity = (LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity();
		if(loginUserEntity != null){
			ClassCircleDataService.getSchoolTeacher(loginUserEntity.getSchoolid()+"", new SchoolTeacherListener(this));
		}
	}
	
	final void joinClassGroup(String groupId){
		// If the SDK device is not initialized yet, joining is skipped without notice. The group
		// id is then only stored as a contact by the caller.
		if (ECDevice.isInitialized()) {
			ECDevice.getECGroupManager().joinGroup(groupId, "我要加入班级群", new JoinGroupListener(this));
		}
	}
	
	public static DataInitService getInstance(){
		if(instance == null){
			synchronized (DataInitService.class) {
				if(instance == null){
					instance = new DataInitService();
				}
			}
		}
		return instance;
	}
	public void init(){
		loadClassData();
		loadSchoolTeachers();
	}
}
