/*
 * Routes a dialog cancel event to one of five kinds of target chosen by kind: a fragment dialog, a
 * cancel callback, a JavaScript result, a JavaScript prompt result, or a dialog controller.
 */
package android;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class CancelDispatcher implements DialogInterface.OnCancelListener
{
   public final Object target;
   /**
    * Values 0 to 3 pick a specific cast; any other value treats target as a DialogController. The
    * target's type must match kind, or the cast throws ClassCastException.
    */
   public final int    kind ;

   public CancelDispatcher( final Object t, final int i )
   {
       kind = i;
       target = t;
   }

   @Override
   public final void onCancel( final DialogInterface dialogInterface )
   {
       switch( kind )
       {
         case 0:
           final androidx.fragment.app.DialogFragment dialogFragment = ( androidx.fragment.app.DialogFragment )target;
           final Dialog d                         = dialogFragment.mDialog;
           // Forwards the fragment's own dialog rather than the incoming interface, and skips the
           // call when the fragment has no dialog.
           if( d != null )
             dialogFragment.onCancel( d );
           return;

         case 1:
            ( ( CancelCallback )target).onCanceled();
            return;
         case 2:
            ( ( JsResult )target ).cancel();
            return;
         case 3:
            ( ( JsPromptResult )target ).cancel();
            return;
         default:
            final DialogController controller = (DialogController )target;
            if( controller != null )
               controller.onDialogCanceled();
       }
   }
}
