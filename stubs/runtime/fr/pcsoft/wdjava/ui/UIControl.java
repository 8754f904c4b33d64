// Stand-in for the fr.pcsoft.wdjava runtime: a control shown by an Android view.
package fr.pcsoft.wdjava.ui;

import android.view.View;

public interface UIControl
{
	View getView();
}
