/*
 * Lists the classes of the school passed in the "school" extra and lets the user ask to bind a
 * child to one of them. onCreate reads the school, injects the list, attaches the adapter over
 * classes and calls loadClasses, whose listener receives this activity. Tapping a row shows a
 * confirmation dialog carrying the chosen class through JoinClassConfirmListener. applyJoinClass
 * shows a loading prompt and sends the join request, and its result goes to JoinApplyListener.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.teacher.adapter.ClassListAdapter;
import com.selberix.jxbyouer.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolClassListActivity extends BaseActivity{
	@InjectView(R.id.classListView)
	ListView listview;
	/**
	 * This is replaced with an empty list in onCreate; onItemClick reads it by row position.
	 */
	List<Tb_Class> classes = null;
	ClassListAdapter adapter;
	private Tb_School school;
	
	/**
	 * The school, class, child and user ids are all sent as strings. For example, a school id of 7
	 * becomes "7". getUserChildren() must return a child, or building the child id fails.
	 */
	void applyJoinClass(Tb_Class claz)
	{
		AlertPromptManager.getInstance().showLoadingWithMessage(this, "申请绑定中...");
		ClassCircleDataService.childApplyJoinClass(school.getId()+"", claz.getId()+"", AccountDataService.getInstance().getUserChildren().getId()+"", "" + AccountDataService.getInstance().getLoginUserEntity().getUid(), new JoinApplyListener(this));
	}
	
	@OnItemClick(R.id.classListView)
	public void onItemClick(int position) {
		// The position comes straight from the injected click handler and indexes classes.
		Tb_Class clz = classes.get(position);
		// The message is built as school name, then class name in parentheses, then a question
		// mark. For example, "Sunshine" and "Class 1" give "…Sunshine(Class 1)?".
		String message = "您确定申请绑定" + school.getSchoolname() + "("+clz.getClassname()+")?";
        AlertPromptManager.getInstance().showAlertDialog(this, "提示", message, new JoinClassConfirmListener(this, clz));
	}
	
	/**
	 * 加载班级信息
	 * @param school
	 */
	private void loadClasses(Tb_School school)
	{
		// The school id is converted to a string, and the result is delivered to a listener that
		// holds this activity.
		ClassCircleDataService.getSchoolClassList(""+school.getId(), new SchoolClassListDataListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_class_list);
		// The school must be read before loadClasses, which dereferences it. A missing extras
		// bundle fails here.
		school = (Tb_School) getIntent().getExtras().getSerializable("school");
		// Injection must come after setContentView so that listview exists.
		ButterKnife.inject(this);
		classes = new ArrayList<Tb_Class>();
		adapter = new ClassListAdapter(this, classes);
		listview.setAdapter(adapter);
		loadClasses(school);
	}
}
