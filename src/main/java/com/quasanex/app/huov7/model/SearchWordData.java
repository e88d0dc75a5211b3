/*
 * Response model whose data is a list of strings, exposed through a getter only.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

public class SearchWordData extends BaseModel {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

}
