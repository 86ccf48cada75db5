package com.hr.zdyfy.patient.view.dialog;

/**
 * 权限被拒绝的提示
 */
public class PermissionDeniedDialog extends ConfirmDialog8 {
}
