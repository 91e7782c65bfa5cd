/*
 * The teacher task tab: a grid of menu items built from the logged-in teacher's data, where each
 * item opens a related screen and some carry badge counts. Creating the view binds the grid and
 * requests the first page of pending join requests, and JoinApplyListener puts their count on the
 * approval item. onActivityCreated then builds menuList, the adapter and a receiver for
 * badge-related broadcasts. Each badge change ends with an empty message to the handler, which
 * notifies the adapter. Badges are refreshed once per created view, guarded by badgesRequested,
 * which is reset in onDestroyView along with unregistering the receiver.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant.QQ360ArticleType;
import com.selberix.jxbyouer.common.Constant.QQ360SchoolType;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.LoginTeacherEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.fragment.BaseFragment;
import com.selberix.jxbyouer.teacher.activity.ApprovaleActivity;
import com.selberix.jxbyouer.teacher.activity.ArticleListActivity;
import com.selberix.jxbyouer.teacher.activity.ClassAlbumsContainerActivity;
import com.selberix.jxbyouer.teacher.activity.ClassMemberContainerActivity;
import com.selberix.jxbyouer.teacher.activity.TeacherContactsActivity;
import com.selberix.jxbyouer.teacher.adapter.TaskAdapter;
import com.selberix.jxbyouer.teacher.entity.MenuEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @InjectView(R.id.gridview) GridView gridview;

    private View rootView;
    /**
     * Limits refreshBadges to the first onResume after each view of this fragment is created.
     */
    private boolean badgesRequested = false;
    private TaskBadgeReceiver receiver;
    /**
     * Order matters here: refreshBadges reads the fixed indexes 0, 1, 2 and 4, which initMenus
     * fills with the notice, activity or timetable, recipe or homework, and album items.
     */
    List<MenuEntity> menuList;
    TaskAdapter adapter;
    /**
     * The handler is created as a field, so it exists for JoinApplyListener from the first
     * request. Each message, whatever its what value, redraws the grid.
     */
    Handler handler = new TaskMessageHandler(this);

    public TaskFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_task_layout, null);
        // Injection must run here, before onActivityCreated uses gridview.
        ButterKnife.inject(this, rootView);

        /* 加载待审核列表 */
        loadJoinApplyList(1);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initMenus();

        setupTitleBar();

        // The adapter wraps menuList itself, so badge changes on its entries appear after
        // notifyDataSetChanged.
        adapter = new TaskAdapter(menuList, getActivity());

        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(this);

        /* 注册广播 */
        receiver = new TaskBadgeReceiver(this);
        // The receiver registered with these actions is unregistered in onDestroyView.
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction("com.selberix.jxb.has.new.t");
        itFilter.addAction("com.selberix.jxb.publish.album.t");
        itFilter.addAction("com.selberix.jxb.publish.notifies.t");
        itFilter.addAction("com.selberix.jxb.publish.action.t");
        itFilter.addAction("com.selberix.jxb.publish.recepe.t");
        itFilter.addAction("com.selberix.jxb.apply.class");
        itFilter.addAction("com.selberix.jxb.handler.approval");
        getActivity().registerReceiver(receiver, itFilter);
    }

    /**
     * 设置标题等信息
     */
    private void setupTitleBar() {

        titleText.setText("任务");
        // The button is hidden but still wired to open the approval screen, so making it visible
        // is enough to enable it.
        rightText.setVisibility(View.GONE);
        rightText.setText("进班申请");
        rightText.setOnClickListener(new ApprovalOpenListener(this));
    }

    /**
     * 加载待审核记录
     */
    private void loadJoinApplyList(int page) {

        // The page number is sent as a string, together with the logged-in account's user id.
        ClassCircleDataService.getJoinApplyList(AccountDataService.getInstance().getLoginUserid(),
                page + "", new JoinApplyListener(this));

    }

    /**
     * 设定菜单项
     */
    private void initMenus() {

        // This needs the logged-in user to be a teacher entity for the cast to hold.
        LoginTeacherEntity entity = (LoginTeacherEntity)AccountDataService.getInstance().getLoginUserEntity();
        QQ360SchoolType schooltype = QQ360SchoolType.valueOf(entity.getSchooltype());

        /* 根据老师所教的第一个班级的班级类型设定菜单 */
        QQ360SchoolType classschooltype = schooltype;
        // The loop reads only the first class and then breaks, and with no classes the school's
        // own type is kept. For example, a kindergarten school whose first class has a different
        // type gets the timetable and homework menus.
        for (Tb_Class_Teacher ct : entity.getClassteacherList()) {
            classschooltype = QQ360SchoolType.valueOf(ct.getClasstype());
            break;
        }

        // A new list is built on each call, so the items and their badges are rebuilt whenever the
        // activity is created.
        menuList = new ArrayList<>();

		/* 通知公告 */
        menuList.add(new MenuEntity(R.drawable.icon_masses_menu_2, 1000,"通知公告"));

		/* 每周活动，学生课表 */
        if(classschooltype == QQ360SchoolType.QQ360SchoolTypeKindergarten) {
            menuList.add(new MenuEntity(R.drawable.icon_masses_menu_1, 1001, "每周活动"));
        } else {
            menuList.add(new MenuEntity(R.drawable.icon_masses_menu_1, 1001, "学生课表"));
        }

        /* 每周食谱，作业练习 */
        if(classschooltype == QQ360SchoolType.QQ360SchoolTypeKindergarten) {
            menuList.add(new MenuEntity(R.drawable.icon_task_menu_2, 1005, "每周食谱"));
        } else {
            menuList.add(new MenuEntity(R.drawable.icon_masses_menu_9, 1009, "作业练习"));
        }

        /* 教师通讯录 */
        menuList.add(new MenuEntity(R.drawable.icon_task_menu_1, 1004,"教师通讯录"));

		/* 班级相册 */
        menuList.add(new MenuEntity(R.drawable.icon_masses_menu_6, 1006,"班级相册"));

		/* 进班审核 */
        menuList.add(new MenuEntity(R.drawable.icon_masses_menu_3, 1008, "入班审核"));

    }

	/* 刷新角标数量 */

    private void refreshBadges() {

        // Each call passes a notification-state key to the item at a fixed index, which relies on
        // the order set in initMenus; for example, index 4 is the class album.
        menuList.get(0).getBadgeCount("com.selberix.jxb.notify.state.notify");
        menuList.get(1).getBadgeCount("com.selberix.jxb.notify.state.action");
        menuList.get(2).getBadgeCount("com.selberix.jxb.notify.state.recipe");
        menuList.get(4).getBadgeCount("com.selberix.jxb.notify.state.albums");

        // A single message after all four updates redraws the grid once.
        handler.sendEmptyMessage(0);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The position maps straight into menuList because the adapter shows that list in order.
        MenuEntity entity = menuList.get(position);
        Intent i;

		/* 通知公告 */
        if(entity.getItemid() == 1000) {
            i = new Intent(getActivity(), ArticleListActivity.class);
            i.putExtra("title", entity.getName());
            i.putExtra("type", QQ360ArticleType.QQ360ArticleTypeNotice.value() + "");

        } else if(entity.getItemid() == 1006) {
            i = new Intent(getActivity(), ClassAlbumsContainerActivity.class);
            i.putExtra("title", entity.getName());
        } else if(entity.getItemid() == 1001) {
            i = new Intent(getActivity(), ArticleListActivity.class);
            i.putExtra("title", entity.getName());
            i.putExtra("type", QQ360ArticleType.QQ360ArticleTypeTimetable.value() + "");

        } else if(entity.getItemid() == 1005) {
            i = new Intent(getActivity(), ArticleListActivity.class);
            i.putExtra("title", entity.getName());
            i.putExtra("type", QQ360ArticleType.QQ360ArticleTypeRecipe.value() + "");

        } else if(entity.getItemid() == 1009) {
            i = new Intent(getActivity(), ArticleListActivity.class);
            i.putExtra("title", entity.getName());
            i.putExtra("type", QQ360ArticleType.QQ360ArticleTypeWork.value() + "");

        } else if(entity.getItemid() == 1007) {
            MobclickAgent.onEvent(getActivity(), "t_class_circle_class_member");
            i = new Intent(getActivity(), ClassMemberContainerActivity.class);

        } else if(entity.getItemid() == 1004) {
            i = new Intent(getActivity(), TeacherContactsActivity.class);
        } else if(entity.getItemid() == 1008) {
            i = new Intent(getActivity(), ApprovaleActivity.class);
        } else {
            i = null;
        }

        // Every branch shares this start call and the slide transition.
        getActivity().startActivity(i);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume after the view is created refreshes the badges, and later resumes
        // skip it.
        if(badgesRequested == false) {
            badgesRequested = true;
            refreshBadges();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is reset so that the next created view refreshes its badges again on its first
        // resume.
        badgesRequested = false;
        if(receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }
}
