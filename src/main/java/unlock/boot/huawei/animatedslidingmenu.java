/*
 * Builds a panel along one side of the activity, with a 48dip title across its top and clickable
 * item labels below, and slides it on and off screen. Initialize creates the panel and title and
 * starts an empty item list, AddItem hangs each new label on the panel and the list, OpenMenu lays
 * the items out and runs one of six entry animations, and CloseMenu hands the panel to the
 * activity's overlay for its exit. _pnl, _lbltitle and _items are shared by all of these, so
 * Initialize must run before any other call; running it again detaches the previous panel first.
 */
package unlock.boot.huawei;

import anywheresoftware.b4a.BA;

// Class module AnimatedSlidingMenu: a panel on one side over the activity, its title on top and its
// items below, that slides in; each item is brought in by the animation given to OpenMenu.
public class animatedslidingmenu {
/**
 * Set by Initialize and used afterwards to build views, reach the app's resources and raise the
 * click events.
 */
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True from the moment OpenMenu starts its animations, false after Initialize or CloseMenu; no
 * method here reads it.
 */
public boolean _isopen = false;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public Object _module = null;
/**
 * Stored in lowercase; each item click raises this name plus "_click".
 */
public String _eventname = "";
/**
 * Only a side of "R", in any case, puts the panel on the right; "L" and every other string put it
 * on the left.
 */
public boolean _left = false;
/**
 * Used as pixels: the margin at the panel's sides, above the first item and between items.
 */
public int _gap = 0;
public int _width = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Holds the items' TextViews in the order they were added; OpenMenu places them by that index.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
// Sub Initialize(Activity, Module, Title, EventName, Side ("L"/"R"), Gap (around and between the
// items), Width (of the panel), Color (of the panel), Skin (the panel's background bitmap, if any)).
// May be called again before each opening: the old panel is taken away and the menu starts afresh.
public String _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _title,String _eventname,String _side,int _gap,int _width,int _color,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _skin) throws Exception{
ba = _ba;
// Runs before the fields are replaced, so a panel from an earlier Initialize leaves the activity
// or overlay; on the first call _pnl is still null and this returns at once.
_removepanel();
this._act = _activity;
this._module = _module;
this._eventname = _eventname.toLowerCase(BA.cul);
this._left = !_side.equalsIgnoreCase("R");
this._gap = _gap;
this._width = _width;
_isopen = anywheresoftware.b4a.keywords.Common.False;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor(_color);
// With no skin, or an uninitialized one, only the color shows; when a skin is given, setBackground
// replaces the color drawable, so the bitmap covers the color.
if (_skin != null && _skin.IsInitialized()) {
_pnl.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_skin.getObject()));
 };
// taps on the panel between the items stay on the panel
_pnl.getObject().setClickable(anywheresoftware.b4a.keywords.Common.True);
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setText(_title);
_lbltitle.setTextSize((float) (20));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Full panel width and 48dip tall; OpenMenu reads this height to place the first item below it.
_pnl.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
return "";
}
// Sub AddItem(Bitmap (the item's background, e.g. a button skin), Text, TextColor, Style (Typeface
// style: 0 normal, 1 bold, 2 italic, 3 both), Value): a click raises EventName_Click(Value) in Module.
public String _additem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,String _text,int _textcolor,int _style,final Object _value) throws Exception{
// Needs Initialize first, since it adds to _pnl and _items.
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(_text);
_lbl.setTextColor(_textcolor);
_lbl.setTextSize((float) (16));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The style is passed straight to setTypeface, so any other value gets whatever Android makes of
// it.
_lbl.getObject().setTypeface(android.graphics.Typeface.DEFAULT,_style);
if (_bitmap != null && _bitmap.IsInitialized()) {
_lbl.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_bitmap.getObject()));
 };
// Each listener captures its own final _value, so every item raises its own value with no sender.
_lbl.getObject().setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View _v) {
ba.raiseEvent(null,_eventname+"_click",_value);
}
});
// Added at 0,0 with zero size, so the item is invisible until OpenMenu sizes and places it.
_pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The raw TextView is stored, so OpenMenu wraps it in a new LabelWrapper to set its bounds.
_items.Add((Object)(_lbl.getObject()));
return "";
}
// Sub SetTitle(BackColor, TextColor, Style (Typeface style, 1 bold), Bitmap (background, if any))
public String _settitle(int _backcolor,int _textcolor,int _style,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_lbltitle.setColor(_backcolor);
_lbltitle.setTextColor(_textcolor);
_lbltitle.getObject().setTypeface(android.graphics.Typeface.DEFAULT,_style);
// Applied after the color, so a given bitmap replaces the back color rather than mixing with it.
if (_bitmap != null && _bitmap.IsInitialized()) {
_lbltitle.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_bitmap.getObject()));
 };
return "";
}
// Sub OpenMenu(Animation): Flip, ZigZag, Cascade, ShootUp, Casino or CasinoReverse
public String _openmenu(String _animation) throws Exception{
android.view.View _root = _act.getObject();
// A root that has not been laid out yet reports 0, so the display's size is used instead.
int _h = _root.getHeight()>0 ? _root.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
int _w = _root.getWidth()>0 ? _root.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
int _n = _items.getSize();
int _th = _lbltitle.getHeight();
// the items share the height below the title, none higher than 48dip
int _ih = Math.min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(_h-_th-_gap*(_n+1))/Math.max(_n,1));
// The panel is attached only when it is not already a child of the activity; _removepanel first
// takes it off the overlay if a slide-out still holds it. Its x is 0 on the left or w - width on
// the right, at full height.
if (_pnl.getObject().getParent() != _act.getObject()) {
_removepanel();
_act.AddView((android.view.View)(_pnl.getObject()),_left ? 0 : _w-_width,(int) (0),_width,_h);
 };
// Keeps the panel above any views added to the activity since it was attached.
_pnl.BringToFront();
// Any name other than these six, in any case, falls through to the default case below.
int _anim = BA.switchObjectToInt(_animation.toLowerCase(BA.cul),"flip","zigzag","cascade","shootup","casino","casinoreverse");
for (int _i = 0; _i < _n; _i++) {
android.view.View _v = (android.view.View)(_items.Get(_i));
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_v));
_lbl.setLeft(_gap);
// Example with title 96, gap 10, item height 96: item 0 sits at 106, item 1 at 212.
_lbl.setTop(_th+_gap+_i*(_ih+_gap));
_lbl.setWidth(_width-2*_gap);
_lbl.setHeight(_ih);
// each opening starts from the item at rest, then the animation's own start
_v.animate().cancel();
_v.setTranslationX((float) (0));
_v.setTranslationY((float) (0));
_v.setRotationX((float) (0));
_v.setRotationY((float) (0));
_v.setAlpha((float) (1));
// 300 ms equals the panel's slide duration, so by default the first item starts once the panel is
// in place, each later one 40 ms after the previous.
long _delay = 300+_i*40;
android.view.animation.Interpolator _ip = new android.view.animation.DecelerateInterpolator();
switch (_anim) {
case 0: {
// Flip: each item turns about its side edge, one after another
_v.setPivotX(_left ? 0 : _width-2*_gap);
_v.setRotationY(_left ? 90 : -90);
_v.setAlpha((float) (0));
break; }
case 1: {
// ZigZag: the items come in from left and right by turns
_v.setTranslationX((_i%2==0 ? -1 : 1)*_width);
_ip = new android.view.animation.OvershootInterpolator();
break; }
case 2: {
// Cascade: the items fall from above the panel and bounce into place
_v.setTranslationY(-(_th+_gap+(_i+1)*(_ih+_gap)));
_v.setAlpha((float) (0));
_delay = 300+_i*70;
_ip = new android.view.animation.BounceInterpolator();
break; }
case 3: {
// ShootUp: the items shoot up from below the panel, the lowest first
_v.setTranslationY(_h);
// Reversed index: the last item starts at 300 ms and item 0 at 300 + (n-1)*40.
_delay = 300+(_n-1-_i)*40;
_ip = new android.view.animation.OvershootInterpolator((float) (1.5));
break; }
case 4: {
// Casino: the items spin in like the reels of a slot machine, top to bottom
_v.setRotationX((float) (-720));
_v.setAlpha((float) (0));
_delay = 300+_i*60;
break; }
case 5: {
// CasinoReverse: the reels spin the other way, bottom to top
_v.setRotationX((float) (720));
_v.setAlpha((float) (0));
_delay = 300+(_n-1-_i)*60;
break; }
default: {
// Nothing is offset here, so after the reset above the items just appear in place with no delay.
_delay = 0;
break; }
}
;
// Every case animates to the same rest state; Flip, Casino, CasinoReverse and the default keep the
// DecelerateInterpolator chosen above.
_v.animate().translationX((float) (0)).translationY((float) (0)).rotationX((float) (0)).rotationY((float) (0)).alpha((float) (1)).setStartDelay(_delay).setDuration((long) (_anim==4 || _anim==5 ? 700 : 400)).setInterpolator(_ip).start();
}
;
// the panel slides in from its side
_pnl.getObject().animate().cancel();
// The panel starts a full width outside its own side and slides in over 300 ms.
_pnl.getObject().setTranslationX(_left ? -_width : _width);
_pnl.getObject().animate().translationX((float) (0)).setStartDelay((long) (0)).setDuration((long) (300)).setInterpolator(new android.view.animation.DecelerateInterpolator()).start();
_isopen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
// Sub CloseMenu: the panel leaves the activity at once and slides out on its overlay
public String _closemenu() throws Exception{
// Cleared even when there is nothing to close.
_isopen = anywheresoftware.b4a.keywords.Common.False;
// Nothing to do when Initialize never ran or the panel is not on the activity, which is the case
// after an earlier CloseMenu.
if (_pnl == null || _pnl.getObject().getParent() != _act.getObject()) {
return "";
 };
final android.view.View _p = _pnl.getObject();
final android.view.ViewGroupOverlay _ov = _act.getObject().getOverlay();
_p.animate().cancel();
// Adding to the overlay removes the panel from the activity at once, so OpenMenu's parent check
// sees it as closed while it is still drawn sliding out.
_ov.add(_p);
// The end action takes the panel off the overlay after 250 ms; a ViewPropertyAnimator does not run
// it if the animation is cancelled.
_p.animate().translationX((float) (_left ? -_width : _width)).setStartDelay((long) (0)).setDuration((long) (250)).withEndAction(new Runnable() {
public void run() {
_ov.remove(_p);
}
}).start();
return "";
}
// takes the panel away from wherever it is (the activity or the overlay of a closing)
public String _removepanel() throws Exception{
if (_pnl == null) {
return "";
 };
// Cancelling also drops a pending slide-out's end action, so the removal below is the only one
// that runs.
_pnl.getObject().animate().cancel();
if (_pnl.getObject().getParent() instanceof android.view.ViewGroup) {
((android.view.ViewGroup) _pnl.getObject().getParent()).removeView(_pnl.getObject());
 };
return "";
}
}
