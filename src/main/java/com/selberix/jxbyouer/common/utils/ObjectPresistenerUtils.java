/*
 * Saves Java-serialized objects as files in the app's private files directory and reads them back.
 * First-page caches are keyed by cache type plus user identity, with each type mapped to a
 * file-name prefix. The read and save methods hold matching switches, so a prefix changed in one
 * must change in the other. Other pairs use a caller-supplied name or the fixed names
 * "Last_user_data" and "Last_teacher_class_data". Read methods return null on I/O or
 * class-not-found errors, and save methods absorb write errors, so callers must treat null as "no
 * data".
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;

import com.selberix.jxbyouer.common.Constant.QQ360LocalCacheType;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.entity.UserEntity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ObjectPresistenerUtils {
	
	/**
	 * A null type returns null without touching the file system.
	 */
	public static Object readFirstPageCache(Context ctx,QQ360LocalCacheType type,String useridentity){
		if(type==null){
			return null;
		}
		// The base path ends with a separator, so each case only appends a prefix and the user
		// identity, e.g. "notice_" + "42" gives ".../notice_42".
		String fileName=ctx.getFilesDir().getPath().toString() + File.separator;
		switch (type) {
		case QQ360LocalCacheTypeAlbums:
			fileName+="ablums_"+useridentity;
			break;
		case QQ360LocalCacheTypeClassAlbums:
			fileName+="classablums_"+useridentity;
			break;
		case QQ360LocalCacheTypeClassMember:
			fileName+="classmember_"+useridentity;
			break;
		case QQ360LocalCacheTypeNotice:
			fileName+="notice_"+useridentity;
			break;
		case QQ360LocalCacheTypeTimetable:
			fileName+="tb_"+useridentity;
			break;
		case QQ360LocalCacheTypeWork:
			fileName+="work_"+useridentity;
			break;
        case QQ360LocalCacheTypeRecipe:
            fileName+="recipe_"+useridentity;
            break;
        case QQ360LocalCacheTypeQQShow:
            fileName+="qqshow_"+useridentity;
            break;
        case QQ360LocalCacheTypeTeacher:
            fileName+="teacher_"+useridentity;
            break;
		// An unlisted type leaves the path pointing at the directory itself, so opening it fails
		// with an IOException and the method returns null.
		default:
			break;
		}
		// A missing file throws FileNotFoundException, which is caught as an IOException, so a
		// first read before any save returns null. Try-with-resources closes the stream on every
		// path.
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fileName)))) {
			return ois.readObject();
		} catch (IOException e) {
            QQ360Log.e("1、读取缓存数据失败", e.toString());
            MobclickAgent.reportError(GlobalContext.getInstance(),"1、读取数据\u7e18失败"+e.toString());

		}
		 catch (ClassNotFoundException e) {
             QQ360Log.e("2、读取缓存数据失败", e.toString());
             MobclickAgent.reportError(GlobalContext.getInstance(),"2、读取数据\u7e18失败"+e.toString());
		}
		return null;
	}
	/**
	 * 读取上一次的孩子班级
	 */
	public static List<Tb_Class_student> readLastChildClass(Context ctx,String fileName){
		// The caller picks the name; the same name must be passed to saveLastChildClass for the
		// data to be found.
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator + fileName;
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fullName)))) {
            // The cast is unchecked: element types are not checked here, and a stored object that
            // is not a List throws a ClassCastException that these catch blocks do not handle.
            return (List<Tb_Class_student>) ois.readObject();
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		 catch (ClassNotFoundException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		return null;

	}
	/**
	 * 读取上一次的孩子用户
	 */
	public static List<Tb_Children> readLastLoginUserChildre(Context ctx,String fileName){
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator + fileName;
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fullName)))) {
            return (List<Tb_Children>) ois.readObject();
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		 catch (ClassNotFoundException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		return null;

	}
	/**
	 * 读取上一次的老师班级
	 */
	public static List<Tb_Class_Teacher> readLastTeacherClasses(Context ctx,String fileName){
		// Reads the fixed name that saveLastTeacherClasses writes, so the two stay paired whatever
		// name the caller passes.
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator+"Last_teacher_class_data";
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fullName)))) {
            return (List<Tb_Class_Teacher>) ois.readObject();
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		 catch (ClassNotFoundException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		return null;

	}
	/**
	 * 获取上次登录的用户
	 */
	public static UserEntity readLastUserInfo(Context ctx){
		// Fixed name shared with saveLastLoginUser.
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator+"Last_user_data";
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fullName)))) {
            return (UserEntity) ois.readObject();
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		 catch (ClassNotFoundException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		catch (Exception e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
		return null;

	}
    /**
     * Generic counterpart of saveSerilizedObjToFile; the caller casts the result.
     */
    public static Object readSerilizedObjFromFile(Context ctx,String fileName){
        String fullName=ctx.getFilesDir().getPath().toString() + File.separator+fileName;
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(fullName)))) {
            return ois.readObject();
        } catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
        }
        catch (ClassNotFoundException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
        }
        return null;
    }

	/**
	 * 保存首页缓存数据
	 * @param ctx
	 * @param type
	 * @param useridentity
	 * @param obj
	 */
	public static void saveFirstPageData(Context ctx,QQ360LocalCacheType type,String useridentity,Object obj){
		// A null type saves nothing.
		if(type==null){
			return ;
		}
		String fileName=ctx.getFilesDir().getPath().toString() + File.separator;
		switch (type) {
		case QQ360LocalCacheTypeAlbums:
			fileName+="ablums_"+useridentity;
			break;
		case QQ360LocalCacheTypeClassAlbums:
			fileName+="classablums_"+useridentity;
			break;
		case QQ360LocalCacheTypeClassMember:
			fileName+="classmember_"+useridentity;
			break;
		case QQ360LocalCacheTypeNotice:
			fileName+="notice_"+useridentity;
			break;
		case QQ360LocalCacheTypeTimetable:
			fileName+="tb_"+useridentity;
			break;
		case QQ360LocalCacheTypeWork:
			fileName+="work_"+useridentity;
			break;
            case QQ360LocalCacheTypeRecipe:
                fileName+="recipe_"+useridentity;
                break;
            case QQ360LocalCacheTypeQQShow:
                fileName+="qqshow_"+useridentity;
                break;
            case QQ360LocalCacheTypeTeacher:
                fileName+="teacher_"+useridentity;
                break;
		// As in readFirstPageCache, an unlisted type targets the directory path, so the write
		// fails with an IOException that is then reported.
		default:
			break;
		}
		// FileOutputStream truncates an existing file, so each save replaces the previous data. A
		// write that fails midway leaves a truncated file, which the matching read then rejects
		// with an IOException and returns null. An object that is not Serializable also fails here
		// as an IOException.
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fileName)))) {
			oos.writeObject(obj);
		} catch (IOException e) {
            QQ360Log.e("1、保存缓存数据失败",e.toString());
            MobclickAgent.reportError(GlobalContext.getInstance(),"本地缓存数据失败"+e.toString());
		}
	}
	/**
	 * 保存上一次孩子班级到文件里面去 fileName 要进行区分孩子
	 * @param ctx
	 * @param lastClass
	 */
	public static void saveLastChildClass(Context ctx,String fileName,List<Tb_Class_student> lastClass){
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator + fileName;
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fullName)))) {
			oos.writeObject(lastClass);
		} catch (IOException e) {

		}

	}
	/**
	 * 保存上一次登录的用户到文件里面去
	 * @param ctx
	 * @param lastUser
	 */
	public static void saveLastLoginUser(Context ctx,UserEntity lastUser){
		// Overwrites the single file that readLastUserInfo reads.
		String fileName=ctx.getFilesDir().getPath().toString() + File.separator+"Last_user_data";
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fileName)))) {
			oos.writeObject(lastUser);
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
	}
	/**
	 * 保存上一次登录的用户的孩子到文件里面去
	 * @param ctx
	 * @param lastUserChildrens
	 */
	public static void saveLastLoginUserChildren(Context ctx,String fileName, List<Tb_Children> lastUserChildrens ){
		// The name must match the one later passed to readLastLoginUserChildre.
		String fullName=ctx.getFilesDir().getPath().toString() + File.separator + fileName;
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fullName)))) {
			oos.writeObject(lastUserChildrens);
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
	}
	/**
	 * 保存上一次登录用户的负责班级到文件里面去
	 * @param ctx
	 * @param lastTeacherClass
	 */
	public static void saveLastTeacherClasses(Context ctx,String fileName,List<Tb_Class_Teacher> lastTeacherClass){
		// Writes the fixed file that readLastTeacherClasses reads, whatever name the caller
		// passes.
		String fileName1=ctx.getFilesDir().getPath().toString() + File.separator+"Last_teacher_class_data";
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fileName1)))) {
			oos.writeObject(lastTeacherClass);
		} catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
		}
	}
    public static void saveSerilizedObjToFile(Context ctx,String fileName,Object obj){
        String fileName1=ctx.getFilesDir().getPath().toString() + File.separator+fileName;
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(fileName1)))) {
            oos.writeObject(obj);
            // A successful save is also sent through reportError, with the file name in the
            // message.
            MobclickAgent.reportError(GlobalContext.getInstance(), "保存上传队列到文件成功:filename"+fileName);
        } catch (IOException e) {
            MobclickAgent.reportError(GlobalContext.getInstance(), "保存上传队列到文件出错:"+e.toString());
            QQ360Log.e("保存上传队列到文件出错:", "保存上传队列到文件出错:"+e.toString());
        }
    }

}
