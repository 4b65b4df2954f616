package switchs.lamp.dialogs;

import a.a.c.a.i;
import a.a.c.a.r;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import switchs.lamp.util.Logger;

/**
 * Logs a label for each overridden callback and then delegates to super. Arguments and return
 * values pass through unchanged.
 */
public class LoggingDialogFragment extends i {

    @Override
    public void E() {

        Logger.logSilently(getClass(), " onDestroy()");

        // Most overrides log before calling super, so the label appears even when super throws.
        super.E();
    }

    @Override
    public void F() {

        Logger.logSilently(getClass(), " onDestroyOptionsMenu()");

        super.F();
    }

    @Override
    public void G() {

        Logger.logSilently(getClass(), " onDestroyView()");

        super.G();
    }

    @Override
    public void H() {

        Logger.logSilently(getClass(), " onDetach()");

        super.H();
    }

    @Override
    public void I() {

        Logger.logSilently(getClass(), " onPause()");

        super.I();
    }

    @Override
    public void J() {

        Logger.logSilently(getClass(), " onResume()");

        super.J();
    }

    @Override
    public void K() {

        Logger.logSilently(getClass(), " onStart()");

        super.K();
    }

    @Override
    public void L() {

        Logger.logSilently(getClass(), " onStop()");

        super.L();
    }

    @Override
    public void X() {
        // Here super runs first, so the label is logged only after super returns. a(Activity) and
        // b(Bundle) follow the same order.
        super.X();

        Logger.logSilently(getClass(), " dismiss()");

    }

    @Override
    public Dialog Y() {

        // Subclasses call Y() to reach the window, so each such call adds a log entry.
        Logger.logSilently(getClass(), " getDialog()");

        return super.Y();
    }

    @Override
    public int Z() {

        Logger.logSilently(getClass(), " getTheme()");

        return super.Z();
    }

    @Override
    public LayoutInflater a(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " getLayoutInflater()");

        return super.a(savedInstanceState);
    }

    @Override
    public Animation a(int transit, boolean enter, int nextAnim) {

        Logger.logSilently(getClass(), " onCreateAnimation()");

        return super.a(transit, enter, nextAnim);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {

        Logger.logSilently(getClass(), " onActivityResult()");

        super.a(requestCode, resultCode, data);
    }

    @Override
    public void a(r manager, String tag) {

        Logger.logSilently(getClass(), " show()");

        super.a(manager, tag);
    }

    @Override
    public void a(Activity activity) {
        // Logged after super, as in X() and b(Bundle).
        super.a(activity);

        Logger.logSilently(getClass(), " onAttach()");

    }

    @Override
    public void a(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onInflate()");

        super.a(activity, attrs, savedInstanceState);
    }

    @Override
    public void a(Menu menu) {

        Logger.logSilently(getClass(), " onOptionsMenuClosed()");

        super.a(menu);
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {

        Logger.logSilently(getClass(), " onCreateOptionsMenu()");

        super.a(menu, inflater);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onViewCreated()");

        super.a(view, savedInstanceState);
    }

    @Override
    public void a(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {

        Logger.logSilently(getClass(), " dump()");

        super.a(prefix, fd, writer, args);
    }

    @Override
    public void a(boolean hidden) {

        Logger.logSilently(getClass(), " onHiddenChanged()");

        super.a(hidden);
    }

    @Override
    public boolean a(MenuItem item) {

        Logger.logSilently(getClass(), " onContextItemSelected()");

        return super.a(item);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        Logger.logSilently(getClass(), " onActivityCreated()");

    }

    @Override
    public void b(Menu menu) {

        Logger.logSilently(getClass(), " onPrepareOptionsMenu()");

        super.b(menu);
    }

    @Override
    public boolean b(MenuItem item) {

        Logger.logSilently(getClass(), " onOptionsItemSelected()");


        return super.b(item);
    }

    @Override
    public void c(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onCreate()");

        super.c(savedInstanceState);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {

        Logger.logSilently(getClass(), " clone()");

        return super.clone();
    }

    @Override
    public void e(Bundle outState) {

        Logger.logSilently(getClass(), " onSaveInstanceState()");

        super.e(outState);
    }

    @Override
    public void f(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onViewStateRestored()");

        super.f(savedInstanceState);
    }

    /**
     * finalize() runs on the garbage collector's finalizer thread, so this label may appear long
     * after the fragment is gone.
     */
    @Override
    protected void finalize() throws Throwable {

        Logger.logSilently(getClass(), " finalize()");

        super.finalize();
    }

    @Override
    public void h(boolean isVisibleToUser) {

        Logger.logSilently(getClass(), " logDLevel3()");

        super.h(isVisibleToUser);
    }

    @Override
    public void m(Bundle args) {

        Logger.logSilently(getClass(), " setArguments()");

        super.m(args);
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onCreateDialog()");

        return super.n(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        Logger.logSilently(getClass(), " onCancel()");

        super.onCancel(dialog);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        Logger.logSilently(getClass(), " onConfigurationChanged()");

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        Logger.logSilently(getClass(), " onCreateContextMenu()");

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        Logger.logSilently(getClass(), " onDismiss()");

        super.onDismiss(dialog);
    }

    @Override
    public void onLowMemory() {

        Logger.logSilently(getClass(), " onLowMemory()");

        super.onLowMemory();
    }

    @Override
    public String toString() {

        // Any string concatenation or debugger display of this fragment also adds a log entry.
        Logger.logSilently(getClass(), " toString()");

        return super.toString();
    }

    @Override
    public View w() {

        Logger.logSilently(getClass(), " getView()");

        return super.w();
    }
}
