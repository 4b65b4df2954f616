/*
 * A DialogFragment that overrides lifecycle, menu, window and Object methods so that each call
 * writes a silent log entry and then delegates to super. Methods with a return value return
 * super's value unchanged. The entry uses getClass(), so it is tagged with the runtime subclass,
 * and a subclass override that calls super adds its own entry alongside this one. Most methods log
 * before calling super. dismiss, onAttach(Activity) and onActivityCreated instead log after super
 * returns.
 */
package switchs.lamp.dialogs;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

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

public class LoggingDialogFragment extends DialogFragment {

    @Override
    public void onDestroy() {

        // Logged before super, so the entry is written even if super.onDestroy() throws.
        Logger.logSilently(getClass(), " onDestroy()");

        super.onDestroy();
    }

    @Override
    public void onDestroyOptionsMenu() {

        Logger.logSilently(getClass(), " onDestroyOptionsMenu()");

        super.onDestroyOptionsMenu();
    }

    @Override
    public void onDestroyView() {

        Logger.logSilently(getClass(), " onDestroyView()");

        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        Logger.logSilently(getClass(), " onDetach()");

        super.onDetach();
    }

    @Override
    public void onPause() {

        Logger.logSilently(getClass(), " onPause()");

        super.onPause();
    }

    @Override
    public void onResume() {

        Logger.logSilently(getClass(), " onResume()");

        super.onResume();
    }

    @Override
    public void onStart() {

        Logger.logSilently(getClass(), " onStart()");

        super.onStart();
    }

    @Override
    public void onStop() {

        Logger.logSilently(getClass(), " onStop()");

        super.onStop();
    }

    @Override
    public void dismiss() {
        // Here super runs first, so the label is logged only after super returns. onAttach(Activity) and
        // onActivityCreated(Bundle) follow the same order.
        super.dismiss();

        Logger.logSilently(getClass(), " dismiss()");

    }

    @Override
    public Dialog getDialog() {

        // Subclasses call getDialog() to reach the window, so each such call adds a log entry.
        Logger.logSilently(getClass(), " getDialog()");

        return super.getDialog();
    }

    @Override
    public int getTheme() {

        Logger.logSilently(getClass(), " getTheme()");

        return super.getTheme();
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " getLayoutInflater()");

        return super.getLayoutInflater(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        Logger.logSilently(getClass(), " onCreateAnimation()");

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.logSilently(getClass(), " onActivityResult()");

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The entry is written before super adds the fragment through the manager.
     */
    @Override
    public void show(FragmentManager manager, String tag) {

        Logger.logSilently(getClass(), " show()");

        super.show(manager, tag);
    }

    @Override
    public void onAttach(Activity activity) {
        // Logged after super, as in dismiss() and onActivityCreated(Bundle).
        super.onAttach(activity);

        Logger.logSilently(getClass(), " onAttach()");

    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onInflate()");

        super.onInflate(activity, attrs, savedInstanceState);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {

        Logger.logSilently(getClass(), " onOptionsMenuClosed()");

        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Logger.logSilently(getClass(), " onCreateOptionsMenu()");

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onViewCreated()");

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {

        Logger.logSilently(getClass(), " dump()");

        super.dump(prefix, fd, writer, args);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        Logger.logSilently(getClass(), " onHiddenChanged()");

        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        Logger.logSilently(getClass(), " onContextItemSelected()");

        return super.onContextItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger.logSilently(getClass(), " onActivityCreated()");

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        Logger.logSilently(getClass(), " onPrepareOptionsMenu()");

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Logger.logSilently(getClass(), " onOptionsItemSelected()");


        return super.onOptionsItemSelected(item);
    }

    /**
     * BaseDialogFragment and OptionsDialogFragment both call super.onCreate, so creating an
     * OptionsDialogFragment logs here and again in its own onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onCreate()");

        super.onCreate(savedInstanceState);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {

        Logger.logSilently(getClass(), " clone()");

        return super.clone();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        Logger.logSilently(getClass(), " onSaveInstanceState()");

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onViewStateRestored()");

        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Finalizers run on the JVM's finalizer thread, so this entry is written off the main thread
     * and at no fixed time.
     */
    @Override
    protected void finalize() throws Throwable {

        Logger.logSilently(getClass(), " finalize()");

        super.finalize();
    }

    /**
     * OptionsDialogFragment.newInstance calls this before the fragment is attached, so this entry
     * can precede any lifecycle entry.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        Logger.logSilently(getClass(), " setUserVisibleHint()");

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Also called from newInstance, with an empty Bundle, before the fragment is shown.
     */
    @Override
    public void setArguments(Bundle args) {

        Logger.logSilently(getClass(), " setArguments()");

        super.setArguments(args);
    }

    /**
     * OptionsDialogFragment does not override this, so its dialog is the one super creates.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Logger.logSilently(getClass(), " onCreateDialog()");

        return super.onCreateDialog(savedInstanceState);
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

    /**
     * Logged before super handles the dismissal.
     */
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

    /**
     * Any string conversion of the fragment, for example concatenating it into a message, adds an
     * entry.
     */
    @Override
    public String toString() {

        Logger.logSilently(getClass(), " toString()");

        return super.toString();
    }

    /**
     * Logged on every call, so code that reads the view repeatedly adds one entry per read.
     */
    @Override
    public View getView() {

        Logger.logSilently(getClass(), " getView()");

        return super.getView();
    }
}
