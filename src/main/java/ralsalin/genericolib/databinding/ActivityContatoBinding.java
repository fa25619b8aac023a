/*
 * Binds a contact form layout rooted in a LinearLayout with a send Button and three EditText
 * fields for name, email and comment. The inflate overloads build the tree and pass it to bind,
 * which looks up the four children in a fixed order. Besides getRoot, the root is exposed a second
 * time as layoutContato. If any lookup fails, bind throws and names the missing id.
 */
package ralsalin.genericolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralsalin.genericolib.R;

public final class ActivityContatoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final EditText edtComentario;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNome;

  @NonNull
  public final LinearLayout layoutContato;

  private ActivityContatoBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviar,
      @NonNull EditText edtComentario, @NonNull EditText edtEmail, @NonNull EditText edtNome,
      @NonNull LinearLayout layoutContato) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.edtComentario = edtComentario;
    this.edtEmail = edtEmail;
    this.edtNome = edtNome;
    this.layoutContato = layoutContato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContatoBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control leaves this block with id set to the failed id, so the
    // message names that view and not a later one.
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = rootView.findViewById(id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.edtComentario;
      EditText edtComentario = rootView.findViewById(id);
      if (edtComentario == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNome;
      EditText edtNome = rootView.findViewById(id);
      if (edtNome == null) {
        break missingId;
      }

      // layoutContato is not looked up by id but is the root itself cast to LinearLayout, so it is
      // the same object getRoot returns. No id is checked for it, so it can never be the view
      // reported as missing.
      LinearLayout layoutContato = (LinearLayout) rootView;

      return new ActivityContatoBinding((LinearLayout) rootView, btnEnviar, edtComentario, edtEmail,
          edtNome, layoutContato);
    }
    // The resource name of the failing id goes into the exception text, which makes a layout
    // mismatch readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
