package cn.jiguang.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.jiguang.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 536;
  public static final String VERSION_NAME = "5.3.6";
  public static final int Build_ID = 245;
  public static final String GIT_COMMIT_HASH = "4ee0a4ad";
  public static final boolean INTERNAL_USE = false;
  public static final boolean LOG_ENABLE = true;
  public static final int LOG_ENABLED_LEVEL = 2;
  public static final boolean FILE_ENABLED = true;
  //Android权限列表获取开关
  public static final boolean C_ANDROID_PERMISSIONS = true;
  //应用活跃信息开关
  public static final boolean C_APP_ACTIVE = true;
  //添加应用列表和卸载应用列表开关
  public static final boolean C_APP_ADD_RMV = true;
  //应用列表采集开关
  public static final boolean C_APP_LIST = true;
  //应用探针开关
  public static final boolean C_APP_PROBE = true;
  //应用运行列表开关
  public static final boolean C_APP_RUNNING = true;
  //应用列表SDK信息开关
  public static final boolean C_APP_SDK = true;
  //应用签名信息开关
  public static final boolean C_APP_SIGN = true;
  //电池信息开关
  public static final boolean C_BATTERY = true;
  //蓝牙信息开关
  public static final boolean C_BLUETOOTH = true;
  //是否开启统计功能开关
  public static final boolean C_COLLECT_STATISTIC = true;
  //设备信息开关
  public static final boolean C_DEVICE_INFO = true;
  //设备信息中Android ID开关
  public static final boolean C_DEVICE_INFO_ANDROID_ID = true;
  //设备信息中系统Boot ID开关
  public static final boolean C_DEVICE_INFO_BOOT_ID = true;
  //设备信息中制造商品牌开关
  public static final boolean C_DEVICE_INFO_BRAND = true;
  //单媒体设备和大屏CID采集开关
  public static final boolean C_DEVICE_INFO_CID_BOX = true;
  //设备信息中CPU核数开关
  public static final boolean C_DEVICE_INFO_CPU_COUNT = true;
  //设备信息中CPU硬件信息开关
  public static final boolean C_DEVICE_INFO_CPU_HARDWARE = true;
  //设备信息中CPUINFO信息开关
  public static final boolean C_DEVICE_INFO_CPU_INFO = true;
  //设备信息中CPU最大频率开关
  public static final boolean C_DEVICE_INFO_CPU_MAX_FREQ = true;
  //设备信息中OS指纹信息开关
  public static final boolean C_DEVICE_INFO_FINGERPRINT = true;
  //设备信息中第一次开机时间开关
  public static final boolean C_DEVICE_INFO_FIRST_BOOT = true;
  //设备信息中字体信息开关
  public static final boolean C_DEVICE_INFO_FONT = true;
  //设备信息中ID采集开关
  public static final boolean C_DEVICE_INFO_IDS = true;
  //设备信息中语言开关
  public static final boolean C_DEVICE_INFO_LANGUAGE = true;
  //设备信息中MAC开关
  public static final boolean C_DEVICE_INFO_MAC = true;
  //设备信息中制造商开关
  public static final boolean C_DEVICE_INFO_MANUFACTURER = true;
  //设备信息中MEDIA DRM ID采集开关
  public static final boolean C_DEVICE_INFO_MEDIA_DRM_ID = true;
  //设备信息中MEID开关
  public static final boolean C_DEVICE_INFO_MEID = true;
  //设备信息中型号开关
  public static final boolean C_DEVICE_INFO_MODEL = true;
  //单媒体设备和大屏NCID采集开关
  public static final boolean C_DEVICE_INFO_NCID_BOX = true;
  //设备信息中操作系统版本开关
  public static final boolean C_DEVICE_INFO_OS_VERSION = true;
  //设备信息中Product开关
  public static final boolean C_DEVICE_INFO_PRODUCT = true;
  //设备信息RAM采集开关
  public static final boolean C_DEVICE_INFO_RAM = true;
  //设备信息中分辨率开关
  public static final boolean C_DEVICE_INFO_RESOLUTION = true;
  //ROM采集开关
  public static final boolean C_DEVICE_INFO_ROM = true;
  //系统定制信息开关
  public static final boolean C_DEVICE_INFO_ROMVERSION = true;
  //设备信息中屏幕尺寸开关
  public static final boolean C_DEVICE_INFO_SCREENSIZE = true;
  //设备信息中硬件序列号开关
  public static final boolean C_DEVICE_INFO_SERIAL = true;
  //设备信息中双卡信息开关
  public static final boolean C_DEVICE_INFO_SIM_SLOTS = true;
  //设备信息中双卡ICCID采集开关
  public static final boolean C_DEVICE_INFO_SIM_SLOTS_ICCID = true;
  //设备信息中双卡IMEI采集开关
  public static final boolean C_DEVICE_INFO_SIM_SLOTS_IMEI = true;
  //设备信息中双卡IMSI采集开关
  public static final boolean C_DEVICE_INFO_SIM_SLOTS_IMSI = true;
  //设备信息中时区信息开关
  public static final boolean C_DEVICE_INFO_TIMEZONE = true;
  //设备IP开关
  public static final boolean C_DEVICE_IP = true;
  //设备UID开关
  public static final boolean C_DEVICE_JUID = true;
  //位置信息开关
  public static final boolean C_LOC_INFO = true;
  //基站信息开关
  public static final boolean C_LOC_INFO_CELL = true;
  //GPS信息开关
  public static final boolean C_LOC_INFO_GPS = true;
  //本地DNS服务器信息开关
  public static final boolean C_LOC_INFO_LOCAL_DNS = true;
  //是否获取运营商信息开关
  public static final boolean C_LOC_INFO_NETWORK_OPR = true;
  //运营商名称采集开关
  public static final boolean C_LOC_INFO_NETWORK_OPR_NAME = true;
  //网络类型信息开关
  public static final boolean C_LOC_INFO_NETWORK_TYPE = true;
  //WIFI信息开关
  public static final boolean C_LOC_INFO_WIFI = true;
  //MAC地址开关
  public static final boolean C_MAC_LIST = true;
  //BSSID信息采集开关
  public static final boolean C_MAC_LIST_BSSID = true;
  //DHCP服务信息开关
  public static final boolean C_MAC_LIST_DHCP = true;
  //DNS服务器信息开关
  public static final boolean C_MAC_LIST_DNS = true;
  //网关信息开关
  public static final boolean C_MAC_LIST_GATEWAY = true;
  //本机IP地址信息采集开关
  public static final boolean C_MAC_LIST_LOCAL_IP = true;
  //本机MAC信息采集开关
  public static final boolean C_MAC_LIST_LOCAL_MAC = true;
  //子网掩码信息开关
  public static final boolean C_MAC_LIST_NETMASK = true;
  //SSID信息采集开关
  public static final boolean C_MAC_LIST_SSID = true;
  //minichannel开关
  public static final boolean C_MINI_ACTIVE = true;
  //通知栏状态信息开关
  public static final boolean C_NOTIFICATION_STATE = true;
  //设备ID开关, 默认开
  public static final boolean C_NOTIFICATION_STATE_DEVICE_ID = true;
  //IMEI信息开关
  public static final boolean C_NOTIFICATION_STATE_IMEI = true;
  //ROOT状态检测开关
  public static final boolean C_ROOT_STATE = true;
  public static final boolean C_SDK_JOA = true;
  //模拟器检测开关
  public static final boolean C_SIMULATOR_STATE = true;
  //SSID/MAC信息开关
  public static final boolean C_SSID_MAC_INFO = true;
  //UID开关
  public static final boolean C_UID = false;
  //是否支持大小屏采集开关
  public static final boolean SUPPORT_DY = true;
  //是否支持账号信息采集
  public static final boolean SUPPORT_ACCOUNT = true;
  public static final boolean FEATRUES_SENTRY = true;
  //动态采集功能开关
  public static final boolean FEATRUES_DYNAMIC = true;
  //是否支持远程唤醒功能
  public static final boolean FEATRUES_WAKE = true;
  //是否支持写settings权限
  public static final boolean FEATRUES_WRITE_SETTING = true;
  //是否上传添加应用列表和卸载应用列表
  public static final boolean FEATRUES_PACKAGE_ADD_REMOVE = true;
  //Android ID采集开关,默认开
  public static final boolean D_ANDROID_ID = true;
  //基带版本开关,默认开
  public static final boolean D_BASEBAND = true;
  //品牌信息开关,默认开
  public static final boolean D_BRAND = true;
  //CPU信息开关,默认开
  public static final boolean D_CPU_INFO = true;
  //imei信息开关,默认开
  public static final boolean D_IMEI = true;
  //IMSI信息开关,默认开
  public static final boolean D_IMSI = true;
  //语言信息开关,默认开
  public static final boolean D_LANGUAGE = true;
  //MAC信息开关,默认开
  public static final boolean D_MAC = true;
  //制造商信息开关,默认开
  public static final boolean D_MANUFACTURER = true;
  //型号信息开关,默认开
  public static final boolean D_MODEL = true;
  //操作系统版本开关,默认开
  public static final boolean D_OS_VERSION = true;
  //分辨率信息开关,默认开
  public static final boolean D_RESOLUTION = true;
  //硬件序列号开关,默认开
  public static final boolean D_SERIAL = true;
  //时区信息开关,默认开
  public static final boolean D_TIMEZONE = true;
  // OAID参数，默认开启
  public static final boolean D_OAID = true;
  // 唤醒列表信息，默认开启
  public static final boolean D_WAKE_APP_LIST = true;
  public static final String CUSTOM_APP_KEY = "";
  public static final String DIY_NAME = "";
  public static final String FUTURE_T_VALUE = "3rHevd6e3qbes9693oXepN6J3offpd673rPevd+p3qDeit6T3onfod6d3qreid693rPevd6G3qPeit6H3pbeqt6K3oPfod653p3eut6B36Hemt663oLevN6K3oTekt643p7el96V3r3eit6X3obfot6I36Legt+l3preud+g3r3end663pHeqd6e3rnfoN6n3p7ek9+g3qfend6D3pHeqN6d3pTev9+h3p7eut6/36Hend6R363frQ==";
  public static final boolean ONLY_IN_DY = false;
  public static final boolean IS_FOR_GOOGLE_PLAY_USE = false;
  public static final boolean IS_FOR_GOOGLE_PURE_USE = false;
  public static final boolean IS_FOR_JBASIC = false;
}
