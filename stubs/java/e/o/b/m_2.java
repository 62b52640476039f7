// Working replacement: androidx Fragment under its minified name and members, handing on to the
// served androidx fragment: R(...) is onCreateView, j() getContext, f() getActivity.
package e.o.b;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m_2 extends Fragment {
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public Context j() {
        return getContext();
    }

    public FragmentActivity f() {
        return getActivity();
    }
}
