/*
 * Holds the signed-in account for the whole app as one lazily created shared instance. On creation
 * it restores the last user from local storage, attaching a teacher's classes or a parent's
 * children and the first child's classes. It marks the join status accepted when cached classes
 * exist. Static methods send login, logout and profile requests through the API managers with
 * result listeners. Instance methods derive the current class, school and class type from the
 * first non-graduated class of the selected child.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Context;

import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.api.manager.UserInfoApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.LoginUserEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.UserEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

public class AccountDataService {
	/**
	 * Null until a user is restored from storage or set with setLoginUserEntity; getLoginUserid
	 * and getUserScore dereference it.
	 */
	UserEntity loginUserEntity = null; //登录的用户信息

	/**
	 * Restored as the first entry of the persisted child list, so it is the same object as the
	 * first child held by loginUserEntity.
	 */
	private Tb_Children userChildren = null; 		   //学生详细信息

	// 是否已登录了
	private boolean logined;

	public boolean isLogined() {
		return logined;
	}

	public void setLogined(boolean logined) {
		this.logined = logined;
	}
	/**
	 * volatile is needed for the double-checked locking in getInstance, so another thread never
	 * sees a half-built instance.
	 */
	private static volatile AccountDataService instance=null;

	private Constant.QQ360JoinApplyStatus applyStatus;

	/**
	 * Static, but assigned only in the constructor, so the static login helpers that read it
	 * depend on getInstance having run first.
	 */
	static Context context;
	
	/**
	 * 单例
	 */
	public static AccountDataService getInstance() {

		if (instance == null) {
			synchronized(AccountDataService.class){
				// The second check inside the lock stops two threads that both saw null from each
				// creating an instance.
				if (instance == null) {
					instance = new AccountDataService();
				}
			}
			
		}
		return instance;
	}

	// 构造方法
	private AccountDataService() {
		QQ360Log.e("创建  AccountDataService --- ：", "------------------------");
        applyStatus = Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown;
        logined = false;
        context = GlobalContext.getInstance();
        UserEntity userInfo =  ObjectPresistenerUtils.readLastUserInfo(context);
        if (userInfo != null) {
            loginUserEntity = userInfo;
            String packageName = GlobalContext.getInstance().getPackageName();
            // Teacher classes are restored only when the stored user is a teacher and the package
            // name contains "teacher". Every other case treats the stored object as a parent's
            // LoginUserEntity, so the casts depend on the persisted subtype matching.
            if (userInfo.getUserType() == Constant.QQ360UserRole.QQ360UserRoleTeacher.value() && packageName.contains("teacher")) {
                List<Tb_Class_Teacher> classsList = ObjectPresistenerUtils.readLastTeacherClasses(context, "" + userInfo.getUid());
                if (classsList != null && classsList.size() > 0) {
                    ((LoginTeacherEntity)loginUserEntity).setClassteacherList(classsList);
                }
            }
            else {
                List<Tb_Children> childList =  ObjectPresistenerUtils.readLastLoginUserChildre(context, "" + userInfo.getUid());
                if (childList != null && childList.size() > 0) {
                    ((LoginUserEntity)loginUserEntity).setChildList(childList);
                    userChildren = childList.get(0);

                    //读取学生所有的班级信息
                    List<Tb_Class_student> tb_class_se =  ObjectPresistenerUtils.readLastChildClass(context,""+userChildren.getId());

                    // Any cached class for the first child is taken to mean the join request was
                    // accepted.
                    if (tb_class_se != null && tb_class_se.size() > 0) {
                        QQ360Log.e(" AccountDataService --- ：" , "-从缓存中读取到 孩子已经加入学校，孩子名字-----------------------" +userChildren.getChildname());
                        for (Tb_Class_student tb : tb_class_se) {
                            QQ360Log.e("Class 信息", tb.toString());
                        }
                        applyStatus = Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept;
                        userChildren.setClassStudentList(tb_class_se);
                        //从缓存中读出来的学生的班级信息赋值数据库对象中
                        ((LoginUserEntity)loginUserEntity).getChildList().get(0).setClassStudentList(tb_class_se);
                    }
                }
            }
        }
	}

	/**
	 * 获取最后登陆的手机号
	 * @return 最后登陆手机号
	 */
	public String getLastLoginPhone(){
		
		return LocalConfigManager.readSecureString(context, "phone", "");
	}
	/**
	 * 获取最后登陆的密码
	 * @return 最后登陆密码
	 */
	public String getLastLoginPassword(){
		
		return LocalConfigManager.readSecureString(context, "password", "");
	}
	
	//家长登陆操作
	private static void doLogin(String phone ,String password , JSONParserCompleteListener resultListener){
		
		// The listener is given the same phone and password strings that are sent to the server.
		AccountApiManager.login(phone, password, new ParentLoginListener(phone,password,resultListener));
	}
	//老师登陆操作
	private static void doLoginTeacher(String phone,String password,JSONParserCompleteListener resultListener){
		AccountApiManager.loginteacher(phone, password, new TeacherLoginListener(phone,password,resultListener));
	}
	
	public static void login(String phone,String password,JSONParserCompleteListener resultListener){

		QQ360Log.e("login", " login11111111111111 ");

		
		// The plain password is converted with parseStrToMd5L16 before sending; loginteacher does
		// the same for teachers.
		doLogin(phone, MD5PasswordEncoder.parseStrToMd5L16(password), resultListener);
	}
	
	public static void loginteacher(String phone,String password,JSONParserCompleteListener resultListener){
		doLoginTeacher(phone, MD5PasswordEncoder.parseStrToMd5L16(password), resultListener);
	}
	//登陆
	public static void loginLastLoginuser(boolean isteacher ,JSONParserCompleteListener resultListener){

		// The stored password is passed on without the MD5 step that login applies; empty strings
		// are sent if nothing was stored.
		String phone = LocalConfigManager.readSecureString(context, "phone", "");
		String password = LocalConfigManager.readSecureString(context, "password", "");
		if (isteacher) {
			doLoginTeacher(phone, password, resultListener);

		}else {
			doLogin(phone, password, resultListener);

		}

	}
	
	public static void logout(String regionid, JSONParserCompleteListener resultListener) {
		
		AccountApiManager.logout(regionid, new LogoutListener(resultListener));
	}
	//更新用户头像等信息
	public static void updateUserInfo(int useryype, String regionid, String updateMsg, JSONParserCompleteListener resultListener) {

		// The user id comes from the singleton, so a user must already be loaded; the listener
		// also receives the region id and user type.
		AccountApiManager.updateUserInfo(AccountDataService.getInstance().getLoginUserid(), useryype, regionid, updateMsg, new UserTypeUpdateListener(regionid,useryype,  resultListener));
	}
	
	public static void getFamilyInfo(String familycode, JSONParserCompleteListener resultListener) {
		
		AccountApiManager.familyInfo(familycode, resultListener);
	}


	
	
	public static void getChildrenByChilid(String childid, JSONParserCompleteListener resultListener) {
		
		UserInfoApiManager.get_childinfo(childid, resultListener);
	}
	
	public void getUserScore(final JSONParserCompleteListener resultListener){
		// A teacher build queries by uid; otherwise only a parent entity gets family points by
		// family code. For any other user type no request is made and the listener is never
		// called.
		if(GlobalContext.getInstance().getPackageName().contains("teacher")){
			AccountApiManager.getTeacherScore(loginUserEntity.getUid(), new ScoreUpdateListener(this, resultListener));

		}
		else if (loginUserEntity instanceof LoginUserEntity) {
			LoginUserEntity parentEnty = (LoginUserEntity) loginUserEntity ;
			AccountApiManager.getFamilyPoint(parentEnty.getFamilycode(), new ScoreSaveListener(this, resultListener));

		}
		
	}

	/**
	 * 获得登录的用户信息
	 * @return 登录的用户
	 */
	public UserEntity getLoginUserEntity() {

		return loginUserEntity;
	}
	/**
	 * 获得用户的id
	 */
	public String getLoginUserid(){
		return ""+loginUserEntity.getUid();
	}
	//获取申请状态
    public Constant.QQ360JoinApplyStatus getApplyStatus(){

    	return applyStatus;
    }
    //设置申请状态
    public void setApplyStatus(Constant.QQ360JoinApplyStatus status){
    	applyStatus = status;
    }
    
	 //设置登陆用户对象
		public void setLoginUserEntity(UserEntity user){
			loginUserEntity = user;
		}
	
	/**
	 * 孩子当前所在班级的id
	 *
	 * @return 班级id，没有则返回"-1"
	 */
	public String getChildCurrentClassId() {
		// Returns the first class in list order with isgraduate 0, e.g. classes [5 graduated, 8
		// current] give "8". A missing child, a null or empty list, or an all-graduated list gives
		// "-1".
		String classid = "-1";
		//孩子所在学校信息
		if (getUserChildren() != null && getUserChildren().getClassStudentList() != null && getUserChildren().getClassStudentList().size() > 0) {
			for (Tb_Class_student tb_class_student : getUserChildren().getClassStudentList()) {
				if (tb_class_student.getIsgraduate() == 0)
				{
					classid = "" + tb_class_student.getClassid();
					return classid;
				}
			}
		}
		return classid;
	}

    //当前用户下孩子的班级类型
    public int getChildSchooolidType_current(){
    	if (getUserChildren() != null && getUserChildren().getClassStudentList() != null && getUserChildren().getClassStudentList().size() > 0) {
			for (Tb_Class_student tb_class_student : getUserChildren().getClassStudentList()) {
				if (tb_class_student.getIsgraduate() == 0)
				{
					QQ360Log.e(" 33333333333333Class 信息", tb_class_student.toString());
					QQ360Log.e("getChildSchooolidType_current",tb_class_student.getClasstype().intValue()+"");
					return tb_class_student.getClasstype();
				}
			}
		}
		// -1 means no child or no non-graduated class, matching the class id lookup.
		return -1;
	}

    //当前用户下孩子的schoolid
    public Long getChildSchooolid_current(){
    	if (getUserChildren() != null && getUserChildren().getClassStudentList() != null && getUserChildren().getClassStudentList().size() > 0) {
			for (Tb_Class_student tb_class_student : getUserChildren().getClassStudentList()) {
				if (tb_class_student.getIsgraduate() == 0)
				{
					return tb_class_student.getSchoolid();
				}
			}
		}
		return -1l;
	}
    
    
    private String  schoolName;
	//当前用户下孩子的schoolname
    public String getSchoolnameCurrent(){
    	if (getUserChildren() != null && getUserChildren().getClassStudentList() != null && getUserChildren().getClassStudentList().size() > 0) {
			for (Tb_Class_student tb_class_student : getUserChildren().getClassStudentList()) {
				if (tb_class_student.getIsgraduate() == 0)
				{
					return tb_class_student.getSchoolname();
				}
			}
		}
		// An empty string, not null, when no current class is found.
		return "";
	}

    public void setSchoolnameCurrent(String schoolname){
    	schoolName = schoolname;

	}

	public void updateChildThemePic(String pictureid, final JSONParserCompleteListener resultListener) {
		// Needs a selected child; its id is sent as a string.
		AccountApiManager.updateChildThemePic(getUserChildren().getId() + "", pictureid, resultListener);
	}

	//家长退出班级，清空孩子的数据，清空缓存
	public void exitFromClass() {
		// Both lists are cleared because the class list is reachable through userChildren and
		// through the first child of the login entity. The emptied list is then persisted so the
		// next restore finds no classes.
		if (getUserChildren() != null) {
			getUserChildren().getClassStudentList().clear();
			Tb_Children child = ((LoginUserEntity)AccountDataService.getInstance().getLoginUserEntity()).getChildList().get(0);
			child.getClassStudentList().clear();
			ObjectPresistenerUtils.saveLastChildClass( GlobalContext.getInstance(),"" + child.getId(), child.getClassStudentList());
		}
	}

	public Tb_Children getUserChildren() {
		return userChildren;
	}

	public void setUserChildren(Tb_Children userChildren) {
		this.userChildren = userChildren;
	}







}
