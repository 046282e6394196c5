package com.brivevan.open.user.vo.user.request;

import lombok.Data;

@Data
public class ModifyPasswordByGuidDTO {
    private String guid;
    private String oldPassword;
    private String newPassword;
}
