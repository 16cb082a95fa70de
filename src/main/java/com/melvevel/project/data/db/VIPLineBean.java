/*
 * Database row storing an id, a version, an ad identifier and a deadline value; the caller
 * supplies the id.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "VIPLineBean")
public class VIPLineBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "version")
    public int version;

    @Column(name = "advertId")
    public String advertId;

    @Column(name = "deadLine")
    public long deadLine;

}
