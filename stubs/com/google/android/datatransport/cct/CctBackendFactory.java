// Stand-in for datatransport's transport-backend-cct CctBackendFactory (not served): the class TaskDispatcher names.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {}
}
