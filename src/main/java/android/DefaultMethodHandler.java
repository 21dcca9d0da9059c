/*
 * Handles reflective calls to default interface methods and describes method parameters, with
 * behavior chosen by mode. Mode 0 adds an API-level guard before invoking; mode 1 uses reflective
 * parameter names when present. In every other case the calls fall through to the same helper or
 * to the superclass.
 */
package android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodHandler extends SubtitleSearchHelper {
   public final int mode;

   public DefaultMethodHandler( int mode )
   {
      super( 15 );
      this.mode     = mode;
   }

   @Override
   public final Object invokeDefaultMethod( final Method method, final Object obj, final Object[] objArr )
           throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

      switch( this.mode ) {
        case 0:
          // Only mode 0 refuses below SDK 26; any other mode invokes on every API level.
          if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException(
                "Calling default methods on API 24 and 25 is not supported");
          }
          return Preconditions.callDefaultMethod( method, obj, objArr );

          default:
            return Preconditions.callDefaultMethod( method, obj, objArr );
      }
   }

   @Override
   public final boolean isDefaultMethod( final Method method ) {
      switch( this.mode ) {
         case 0:
            return method.isDefault();
         default:
            return method.isDefault();
      }
   }

   @Override
   public String describeParameter( final Method mthd, final int i ) {
      switch( this.mode ) {
         case 1:
            final Parameter parameter = mthd.getParameters()[ i ];
             // isNamePresent is true only when the class file carries parameter names, for example
             // code compiled with -parameters; otherwise the superclass text is used. An index
             // outside the parameter array throws.
             return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter( mthd, i );
         default:
             return super.describeParameter( mthd, i );
      }
   }
}
