/*
 * Shows the contacts of the teachers at the logged-in teacher's school and opens a chat with
 * whichever one is tapped. onCreate sets up the title bar, binds the adapter to the users list and
 * calls loadTeachers. ContactsLoadListener and ContactsRefreshHandler each receive this activity,
 * so they can reach users and adapter. onItemClick reads users by position and starts
 * ECChattingActivity.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.adapter.TeacherContactsAdapter;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.selberix.jxbyouer.teacher.R;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师通讯录管理器
 */
public class TeacherContactsActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	// 通讯录数据列表
	private ListView listView;
	// 通讯录适配器
	TeacherContactsAdapter adapter;
	// 老师数据列表
	List<Tb_Dept_User> users;
	// 异步更新UI线程
	Handler handler = new ContactsRefreshHandler(this);
	
	/**
	 * The back text closes the screen through TeacherContactsBackClickListener, which holds this
	 * activity.
	 */
	private void setupTitleBar() {
		backText.setVisibility(View.VISIBLE);
		backText.setText("教师通讯录");
		backText.setOnClickListener(new TeacherContactsBackClickListener(this));
	}

	private void loadTeachers()
	{
		// The login entity is cast to LoginTeacherEntity, so this screen assumes a teacher is
		// logged in. The school id is turned into a string, so 12 becomes "12".
		String schoolId = "" + ((LoginTeacherEntity) AccountDataService.getInstance().getLoginUserEntity()).getSchoolid();
		ClassCircleDataService.getSchoolTeacher(schoolId, new ContactsLoadListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_contacts);
		setupTitleBar();
		users = new ArrayList<Tb_Dept_User>();
		listView = (ListView) findViewById(R.id.teacherListView);
		// onItemClick reads from this same users list by row position.
		adapter = new TeacherContactsAdapter(this, users);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		loadTeachers();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes users directly, so it must match the order the adapter shows.
		Tb_Dept_User dept_User = users.get(position);
		QQ360Log.e("tag", "id="+dept_User.getUserid()+"::userid="+dept_User.getUserid()+"account="+dept_User.getAccount());
		Intent intent = new Intent(this, ECChattingActivity.class);
		// 跳转到聊天详情
		intent.putExtra("com.yuntongxun.kitsdk.conversation.target", dept_User.getUserid()+"");
		// The display name travels separately under "contact_user".
		intent.putExtra("contact_user", dept_User.getUsername());
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		
	}
}
