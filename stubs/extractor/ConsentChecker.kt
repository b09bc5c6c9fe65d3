// Stand-in for an unidentified library's checker (renamed internal, extractor.ConsentChecker), used by MultiRoleHolder:
// only the type its casts need.
package extractor

interface ConsentChecker
