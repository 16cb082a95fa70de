/*
 * Static helpers that show AlertDialogs on a given activity and report the user's choice through
 * small callback interfaces. showSelectItemDialog lists two entries and reports the tapped index,
 * while showPrivacyDilaog shows a notice with confirm and cancel buttons and reports which one was
 * pressed as a boolean.
 */
package com.melvevel.project.ui.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.wmedit.camera.R;

public class DialogUtil
{

    public static void showSelectItemDialog(Activity activity ,final ClickItemListener clickItemListener)
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(activity);
        // Order matters: the listener gets the index into this array, 0 for the first entry and 1
        // for the second.
        String items[]=new String[]{"编辑","删除"};
        builder.setItems(items, new DialogInterface.OnClickListener() 
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // A null listener is allowed; the tap still closes the list, since a setItems list
                // dismisses itself on selection.
                if(clickItemListener!=null)
                {
                    clickItemListener.onItemClick(which);
                }
            }
       });
       builder.show();
    }

    /**
     *隐私提示框
     */
    public static void showPrivacyDilaog(Activity activity ,final ClickListener listener)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("若您不同意本隐私政策，很遗憾我们无法将为您服务");
        // The positive button reports true and the negative one false; a null listener just skips
        // the report. Closing the dialog any other way, such as with the back key, calls neither.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                                  {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which)
                                      {
                                          if(listener!=null)
                                          {
                                              listener.onClick(true);
                                          }
                                          dialog.dismiss();
                                      }
                                  });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
                                      @Override
                                      public void onClick(DialogInterface dialog, int which)
                                      {
                                          if(listener!=null)
                                          {
                                              listener.onClick(false);
                                          }
                                          dialog.dismiss();
                                      }
                                  });
        builder.show();
    }
/****************内部接口****************************/
    public interface ClickListener
    {
         /**
          * Receives true for the confirm button and false for cancel.
          */
         void onClick(boolean isidentify);
    }

    public interface ClickItemListener{
         /**
          * position is the index of the tapped entry in the array passed to setItems.
          */
         void onItemClick(int position);
    }
    public interface ClickContentListener
    {
         void onClick(boolean isidentify,String content);
    }
    
    
}
