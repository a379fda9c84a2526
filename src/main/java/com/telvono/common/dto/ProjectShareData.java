package com.telvono.common.dto;

import java.io.Serializable;

public class ProjectShareData implements Serializable {

    /**
     * A fixed id keeps serialized instances readable while the class stays compatible.
     */
    private static final long serialVersionUID = 5238898567073234506L;

}
