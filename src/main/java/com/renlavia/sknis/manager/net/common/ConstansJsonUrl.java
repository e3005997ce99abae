/*
 * Collects service endpoint URLs as compile-time string constants, most made by appending a path
 * and a trailing question mark to interfaceBase so that query parameters can follow directly.
 * Nothing here is computed at run time.
 */
package com.renlavia.sknis.manager.net.common;

public class ConstansJsonUrl {

	/**
	 * 网络请求域名拼接
	 */

	public final static String interfaceBase = "http://www.server.example:304/";

	/**
	 * Because these fields are static final and built only from constants, the compiler inlines
	 * their values at each use, so changing interfaceBase means recompiling every class that reads
	 * them.
	 */
	public final static String youfuLogin = interfaceBase + "business/login?";// 悠服登陆
	public final static String GetPersons_jg = interfaceBase + "Manage/GetPersons?";// 用户列表
	public final static String GetPersonStatistics = interfaceBase + "Manage/GetPersonStatistics?";// 用户总数
	public final static String GetDeptList = interfaceBase + "Manage/GetDeptList?";// 科室列表
	public final static String GetEmployeeList = interfaceBase + "Manage/GetEmployeeList?";// 员工列表
	public final static String GetEmployeeStatistics = interfaceBase + "Manage/GetEmployeeStatistics?";// 员工总数
	public final static String GetHomePageData = interfaceBase + "HealthData/GetHomePageData?";// 首页数据
	public final static String GetHomeStatistics = interfaceBase + "Manage/GetHomeStatistics?";// 首页统计
	public final static String GetBadStatistic = interfaceBase + "Manage/GetBadStatistic?";// 不良统计
	public final static String GetPersonInfo = interfaceBase + "business/GetPersonInfo?";// 根据oscode获取老人详情信息

	public final static String GetAllSchedulingList = interfaceBase + "Manage/GetAllSchedulingList?";// 获取所有的机构排班信息
	public final static String GetAttendanceScheduling = interfaceBase + "Manage/GetAttendanceScheduling?";// 获取考勤
	public final static String GetCheckoutStatistics = interfaceBase + "Manage/GetCheckoutStatistics?";// 获取结退床统计
	public final static String GetCostStatistics = interfaceBase + "Manage/GetCostStatistics?";//获取收费统计
	public final static String GetFestivalList = interfaceBase + "Manage/GetFestivalList?";//获取节假日列表
	public final static String GetFestivalScheduling = interfaceBase + "Manage/GetFestivalScheduling?";//获取节假日排班
	public final static String GetMedicalScheduling = interfaceBase + "Manage/GetMedicalScheduling?";//获取医嘱执行情况统计
	/**
	 * GetPersons and GetPersons_jg are different endpoints: this one uses the
	 * business/GetPersonList path, while GetPersons_jg uses Manage/GetPersons.
	 */
	public final static String GetPersons = interfaceBase + "business/GetPersonList?";//获取老人列表
    public final static String GetEcgInfo = interfaceBase + "HealthData/GetEcgInfo?";//获取心电数据
	public final static String GetBloodRecordInfo = interfaceBase + "HealthData/GetBloodRecordInfo?";//获取血氧数据
	public final static String GetUrineRecordInfo = interfaceBase + "HealthData/GetUrineRecordInfo?";//获取尿酸数据
	public final static String GetRecordInfo = interfaceBase + "HealthData/GetRecordInfo?";//获取糖化血脂数据

	/**
	 * youxianLogin is built from the same path as youfuLogin, so both names resolve to the same
	 * URL.
	 */
	public final static String youxianLogin = interfaceBase + "business/login?";// 悠服登陆

	/**
	 * login_manager is not built from interfaceBase; it targets a separate service on another
	 * port, with /Login appended as the operation path.
	 */
	public final static String login_manager = "http://www.server.example:85/WS/XuanWuService.asmx" + "/Login";// ERP登陆
}
