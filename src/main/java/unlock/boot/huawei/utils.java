/*
 * Code module whose helper reports the active network's type name by walking Android services
 * through one shared Reflector, and returns none when any step fails.
 */
package unlock.boot.huawei;

import anywheresoftware.b4a.BA;

public class utils {
private static utils mostCurrent = new utils();
/**
 * A code module has no service or activity class to hand out, so asking for one fails at once.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared by every call of _getnetworktype and created in _process_globals, which must run first.
 * Each call overwrites its Target, so the value is only meaningful within one call.
 */
public static anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public unlock.boot.huawei.main _main = null;
public unlock.boot.huawei.news _news = null;
public unlock.boot.huawei.obavijest _obavijest = null;
public unlock.boot.huawei.info _info = null;
/**
 * Steps from context to the connectivity system service, to the active network info, to its type
 * name, with each step replacing Target. Any exception along that chain is stored as LastException
 * and the result is none.
 */
public static String  _getnetworktype(anywheresoftware.b4a.BA _ba) throws Exception{
 //BA.debugLineNum = 36;BA.debugLine="Sub GetNetworkType As String";
 //BA.debugLineNum = 40;BA.debugLine="r.Target = r.GetContext(ba)";
_r.Target = _r.GetContext(_ba.processBA==null ? _ba : _ba.processBA);
try { //BA.debugLineNum = 44;BA.debugLine="r.Target = r.RunMethod2(\"getSystemService\", \"conn";
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
 //BA.debugLineNum = 47;BA.debugLine="r.Target = r.RunMethod(\"getActiveNetworkInfo\")";
_r.Target = _r.RunMethod("getActiveNetworkInfo");
 //BA.debugLineNum = 49;BA.debugLine="r.Target = r.RunMethod(\"getTypeName\")";
_r.Target = _r.RunMethod("getTypeName");
 //BA.debugLineNum = 50;BA.debugLine="Return  r.Target";
if (true) return BA.ObjectToString(_r.Target);
 } 
       catch (Exception e) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e); //BA.debugLineNum = 53;BA.debugLine="Return \"none\"";
if (true) return "none";
 };
 //BA.debugLineNum = 57;BA.debugLine="End Sub";
return "";
}
/**
 * Creates the Reflector that _getnetworktype depends on; calling it again replaces the shared
 * instance.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 6;BA.debugLine="Dim  r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
}
